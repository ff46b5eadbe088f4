/*
 * Runnable that hides a reader item's progress bar and shows its retry view; GONE also frees the
 * space the bar took in the layout. Run it on the main thread, as Android views require.
 */
package app.tasks;

import android.view.View;

import app.ui.binding.ReadsItemBinding;

/**
 * A reader page whose image failed: the spinner goes and the retry button shows.
 */
public final class LoadFailedTask implements Runnable {
    public final ReadsItemBinding binding;

    public LoadFailedTask(ReadsItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.progressBar.setVisibility(View.GONE);
        binding.retryView.setVisibility(View.VISIBLE);
    }
}
