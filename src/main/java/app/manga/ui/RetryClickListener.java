/*
 * Click handler that runs the footer adapter's onRetry function.
 */
package app.manga.ui;

import android.view.View;

import app.listing.LoadStateFooterAdapter;

/**
 * The footer's retry button: runs the footer's retry action.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final LoadStateFooterAdapter adapter;

    public RetryClickListener(LoadStateFooterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // onRetry is read at each click, so the function the adapter holds at that moment is the
        // one invoked.
        adapter.onRetry.invoke();
    }
}
