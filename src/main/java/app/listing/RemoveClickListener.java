/*
 * Removes the CrawlerAdapter item at the position captured when the row was bound, then refreshes
 * every row so the remaining listeners get updated positions.
 */
package app.listing;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {

    public final CrawlerAdapter crawlerAdapter;
    public final int position;

    public RemoveClickListener(CrawlerAdapter crawlerAdapter, int position) {
        this.crawlerAdapter = crawlerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CrawlerAdapter adapter = crawlerAdapter;
        int index = position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.items.remove(index);
        adapter.notifyDataSetChanged();
    }
};
