/*
 * Click handler that calls finishAffinity on the held activity.
 */
package app.manga.ui;

import android.view.View;

/**
 * The exit prompt's "yes": closes the app's task.
 */
public final class ExitAppClickListener implements View.OnClickListener {
    public final BaseBindingActivity<?> activity;

    public ExitAppClickListener(BaseBindingActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity.
        activity.finishAffinity();
    }
}
