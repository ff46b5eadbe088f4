/*
 * Shared failure listener for the player-link write in ReadsObserver; it discards the exception,
 * so a failure leaves no log.
 */
package app.manga.ui;

import tasks.FailureListener;

public final class ReadsFailureListener implements FailureListener {
    public static final ReadsFailureListener INSTANCE = new ReadsFailureListener();

    public ReadsFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        // Failures are ignored
    }
}
