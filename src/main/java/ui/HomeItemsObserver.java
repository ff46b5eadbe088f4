/*
 * Observes the list of read items and passes each non-null emission through the activity's
 * distinctSortedByTime before submitting it to the adapter; both references are fixed at
 * construction.
 */
package ui;

import androidx.lifecycle.Observer;

import app.anime.model.ItemAnime;
import app.listing.AnimeReadAdapter;

import java.util.List;

import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

/**
 * Fills the home screen's recently read strip: one item per title, newest first
 * (MainActivity.distinctSortedByTime).
 */
public final class HomeItemsObserver implements Observer<List<ItemAnime>> {
    public final MainActivity activity;
    public final AnimeReadAdapter adapter;

    public HomeItemsObserver(MainActivity activity, AnimeReadAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<ItemAnime> items) {
        // A null emission is ignored, so the strip keeps its previous list.
        if (items != null) {
            adapter.submitList(activity.distinctSortedByTime(items));
        }
    }
}
