/*
 * Serves two click sources by a type tag: type 0 passes an ItemAnime to CrawlerAdapter's
 * onItemClick, and type 1 asks ReadsChapterAdapter to redraw the row of a given view holder.
 */
package app.listing;

import android.view.View;

import app.anime.model.ItemAnime;

import kotlin.jvm.internal.Intrinsics;

public final class CrawlerClickListener implements View.OnClickListener {

    public final int type;
    public final Object adapter;
    /**
     * Either the clicked ItemAnime or the ReadsChapterAdapter view holder, matching type.
     */
    public final Object target;

    public CrawlerClickListener(CrawlerAdapter crawlerAdapter, ItemAnime currentItem) {
        this.type = 0;
        this.adapter = crawlerAdapter;
        this.target = currentItem;
    }

    public CrawlerClickListener(ReadsChapterAdapter readsChapterAdapter, ReadsChapterAdapter.ChapterViewHolder chapterViewHolder) {
        this.type = 1;
        this.adapter = readsChapterAdapter;
        this.target = chapterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CrawlerAdapter crawlerAdapter = (CrawlerAdapter) this.adapter;
                ItemAnime currentItem = (ItemAnime) this.target;
                Intrinsics.checkNotNullParameter(crawlerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
                crawlerAdapter.onItemClick.invoke(currentItem);
                return;
            // The default branch covers only type 1, the second constructor's tag.
            default:
                ReadsChapterAdapter readsChapterAdapter = (ReadsChapterAdapter) this.adapter;
                ReadsChapterAdapter.ChapterViewHolder chapterViewHolder = (ReadsChapterAdapter.ChapterViewHolder) this.target;
                Intrinsics.checkNotNullParameter(readsChapterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chapterViewHolder, "this$1");
                // The position is read from the holder at click time, not when the listener was
                // made, so it follows any moves since binding.
                readsChapterAdapter.notifyItemChanged(chapterViewHolder.getBindingAdapterPosition());
                return;
        }
    }
};
