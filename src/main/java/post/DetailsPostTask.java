/*
 * Holds the activity and, when run, only starts its timer.
 */
package post;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Posted once the details are shown in the auto-save run: starts the timer that opens the
 * chapters one after another.
 */
public final class DetailsPostTask implements Runnable {
    /**
     * Strongly held, so the activity stays reachable while this task waits in the queue.
     */
    public final DetailsActivity activity;

    public DetailsPostTask(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.autoNextTimer.start();
    }
}
