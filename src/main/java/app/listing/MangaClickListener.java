/*
 * Routes row clicks for three adapters through one class: the constructor fixes a type tag (0
 * AboutAdapter with ItemAbout, 1 ChapterListAdapter with Chapter, 2 SearchAdapter with ItemAnime).
 * onClick casts the stored adapter and item back by that tag and invokes the adapter's
 * onItemClick.
 */
package app.listing;

import android.view.View;

import app.anime.model.Chapter;
import app.anime.model.ItemAbout;
import app.anime.model.ItemAnime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MangaClickListener implements View.OnClickListener {

    public final int type;
    public final Object adapter;
    /**
     * Typed as Object since it holds whichever item type matches type.
     */
    public final Object item;

    public MangaClickListener(AboutAdapter aboutAdapter, ItemAbout itemAbout) {
        this.type = 0;
        this.adapter = aboutAdapter;
        this.item = itemAbout;
    }

    public MangaClickListener(ChapterListAdapter chapterListAdapter, Chapter chapter) {
        this.type = 1;
        this.adapter = chapterListAdapter;
        this.item = chapter;
    }

    public MangaClickListener(SearchAdapter searchAdapter, ItemAnime itemManga) {
        this.type = 2;
        this.adapter = searchAdapter;
        this.item = itemManga;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AboutAdapter aboutAdapter = (AboutAdapter) this.adapter;
                ItemAbout tabAbout = (ItemAbout) this.item;
                Intrinsics.checkNotNullParameter(aboutAdapter, "this$0");
                Function1<ItemAbout, Unit> onItemClick = aboutAdapter.onItemClick;
                // A null ItemAbout throws here before the callback runs; the other branches pass a
                // null item on to their callbacks.
                Intrinsics.checkNotNullExpressionValue(tabAbout, "currentItem");
                onItemClick.invoke(tabAbout);
                return;
            case 1:
                ChapterListAdapter chapterListAdapter = (ChapterListAdapter) this.adapter;
                Chapter chapter = (Chapter) this.item;
                Intrinsics.checkNotNullParameter(chapterListAdapter, "this$0");
                chapterListAdapter.onItemClick.invoke(chapter);
                return;
            // Only type 2 arrives here, since no constructor sets another tag.
            default:
                SearchAdapter searchAdapter = (SearchAdapter) this.adapter;
                ItemAnime itemManga = (ItemAnime) this.item;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                searchAdapter.onItemClick.invoke(itemManga);
                return;
        }
    }
};
