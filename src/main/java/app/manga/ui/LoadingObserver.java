/*
 * For each emitted item list, hides the host BaseBindingActivity's loading view, then launches
 * SubmitChaptersBlock in the fragment view's scope to hand the list to the adapter as static
 * PagingData.
 */
package app.manga.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import java.util.List;

import app.anime.model.ItemAnime;
import app.fragment.MainFragment;
import app.fragment.SubmitChaptersBlock;
import app.listing.NewChapterAdapter;
import scopes.Scopes;
import support.Launcher;

/**
 * The home grid in reduced mode: the stored comics, as one page, into the grid's adapter; the
 * loading view goes once they are in.
 */
public final class LoadingObserver implements Observer<List<ItemAnime>> {
    public final MainFragment fragment;
    public final NewChapterAdapter adapter;

    public LoadingObserver(MainFragment fragment, NewChapterAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<ItemAnime> items) {
        // A null activity, or an activity of another type, is skipped, but the list is still
        // submitted.
        if (fragment.getActivity() instanceof BaseBindingActivity) {
            ((BaseBindingActivity<?>) fragment.getActivity()).hideLoading();
        }
        // PagingData.from wraps the list as one fixed page, and each emission launches a new
        // block. getViewLifecycleOwner throws if the fragment has no view.
        Launcher.launch(Scopes.scopeOf(fragment.getViewLifecycleOwner()), null, null,
                new SubmitChaptersBlock(adapter, PagingData.from(items), null), 3, null);
    }
}
