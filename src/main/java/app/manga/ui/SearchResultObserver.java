/*
 * Copies the item list of a FetchResult into the crawler adapter and redraws it.
 */
package app.manga.ui;

import androidx.lifecycle.Observer;

import app.anime.model.FetchResult;
import app.anime.model.ItemAnime;

import java.util.List;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

/**
 * Lists the site's search results on the crawler screen; a failed search leaves the list as it is.
 */
public final class SearchResultObserver implements Observer<FetchResult<List<ItemAnime>>> {
    public final ActivityCrawRecycleView activity;

    public SearchResultObserver(ActivityCrawRecycleView activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(FetchResult<List<ItemAnime>> result) {
        // A null result or null data changes nothing, while an empty list clears every row.
        List<ItemAnime> items = result == null ? null : result.getData();
        if (items != null) {
            // The adapter's items list is cleared and refilled in place, then notifyDataSetChanged
            // rebinds all rows.
            activity.crawlerAdapter.items.clear();
            activity.crawlerAdapter.items.addAll(items);
            activity.crawlerAdapter.notifyDataSetChanged();
        }
    }
}
