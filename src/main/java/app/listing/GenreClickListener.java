/*
 * Dispatches clicks for two adapters by a type tag: type 0 sends an ItemAnime to GenreAdapter's
 * onItemClick, and type 1 sends a ReadNewContainAdsModel to ReadsChapterAdapter's onChapterClick.
 */
package app.listing;

import android.view.View;

import app.anime.model.ItemAnime;
import app.anime.model.ReadNewContainAdsModel;

import kotlin.jvm.internal.Intrinsics;

public final class GenreClickListener implements View.OnClickListener {

    public final int type;
    public final Object adapter;
    /**
     * Holds the ItemAnime or the ReadNewContainAdsModel, whichever the constructor received;
     * onClick casts it back by type.
     */
    public final Object item;

    public GenreClickListener(GenreAdapter genreAdapter, ItemAnime itemManga) {
        this.type = 0;
        this.adapter = genreAdapter;
        this.item = itemManga;
    }

    public GenreClickListener(ReadsChapterAdapter readsChapterAdapter, ReadNewContainAdsModel chapterModel) {
        this.type = 1;
        this.adapter = readsChapterAdapter;
        this.item = chapterModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GenreAdapter genreAdapter = (GenreAdapter) this.adapter;
                ItemAnime itemManga = (ItemAnime) this.item;
                Intrinsics.checkNotNullParameter(genreAdapter, "this$0");
                genreAdapter.onItemClick.invoke(itemManga);
                return;
            // Only type 1 reaches here; the item is passed on without a null check, while the
            // adapter is checked.
            default:
                ReadsChapterAdapter readsChapterAdapter = (ReadsChapterAdapter) this.adapter;
                ReadNewContainAdsModel chapterModel = (ReadNewContainAdsModel) this.item;
                Intrinsics.checkNotNullParameter(readsChapterAdapter, "this$0");
                readsChapterAdapter.onChapterClick.invoke(chapterModel);
                return;
        }
    }
};
