/*
 * Passes each emitted ItemAnime list straight to AnimeReatedActivity's animeAdapter through
 * submitList.
 */
package app.manga.ui;

import androidx.lifecycle.Observer;

import app.anime.model.ItemAnime;

import java.util.List;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;

/**
 * Shows the viewed (mode 0) or followed (mode 1) comics on AnimeReatedActivity's list.
 */
public final class ModeObserver implements Observer<List<ItemAnime>> {
    public final AnimeReatedActivity activity;
    public final int mode;

    public ModeObserver(AnimeReatedActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(List<ItemAnime> items) {
        // Every emission replaces the shown list as a whole; the list, null included, is handed
        // over unchanged.
        activity.animeAdapter.submitList(items);
    }
}
