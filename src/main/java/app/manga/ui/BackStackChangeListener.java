/*
 * Once registered on a FragmentManager, calls the held activity's hideLoading on every back-stack
 * change.
 */
package app.manga.ui;

import androidx.fragment.app.FragmentManager;

/**
 * Hides the screen's loading view whenever a fragment is pushed or popped, so a spinner shown for
 * one fragment does not stay over another.
 */
public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseBindingActivity<?> activity;

    public BackStackChangeListener(BaseBindingActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        // Runs for pushes and pops alike, without checking which fragment ends up on top.
        activity.hideLoading();
    }
}
