/*
 * One click-listener class serves three adapters: each constructor records a type tag (0 for
 * AnimeReadAdapter, 1 for HomeAdapter, 2 for NewChapterAdapter) together with the adapter and
 * item. onClick switches on that tag to cast them back and pass the item to that adapter's
 * onItemClick.
 */
package app.listing;

import android.view.View;

import app.anime.model.ItemAnime;
import app.anime.model.ParcelableModel;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeClickListener implements View.OnClickListener {

    public final int type;
    public final Object adapter;
    /**
     * Kept as Object because it holds an ItemAnime or a ParcelableModel, depending on type.
     */
    public final Object item;

    public AnimeClickListener(AnimeReadAdapter animeReadAdapter, ItemAnime itemAnime) {
        this.type = 0;
        this.adapter = animeReadAdapter;
        this.item = itemAnime;
    }

    public AnimeClickListener(HomeAdapter homeAdapter, ItemAnime itemAnime) {
        this.type = 1;
        this.adapter = homeAdapter;
        this.item = itemAnime;
    }

    public AnimeClickListener(NewChapterAdapter newChapterAdapter, ParcelableModel parcelableModel) {
        this.type = 2;
        this.adapter = newChapterAdapter;
        this.item = parcelableModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AnimeReadAdapter animeReadAdapter = (AnimeReadAdapter) this.adapter;
                ItemAnime readItem = (ItemAnime) this.item;
                Intrinsics.checkNotNullParameter(animeReadAdapter, "this$0");
                animeReadAdapter.onItemClick.invoke(readItem);
                return;
            case 1:
                HomeAdapter homeAdapter = (HomeAdapter) this.adapter;
                ItemAnime homeItem = (ItemAnime) this.item;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                homeAdapter.onItemClick.invoke(homeItem);
                return;
            // Reached only by type 2, since the constructors set no other value; a null item
            // throws here before the callback runs, unlike cases 0 and 1.
            default:
                NewChapterAdapter newChapterAdapter = (NewChapterAdapter) this.adapter;
                ParcelableModel parcelableModel = (ParcelableModel) this.item;
                Intrinsics.checkNotNullParameter(newChapterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(parcelableModel, "$item");
                newChapterAdapter.onItemClick.invoke(parcelableModel);
                return;
        }
    }
};
