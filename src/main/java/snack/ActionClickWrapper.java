/*
 * Wraps the action's listener so that one click both acts and closes the snackbar.
 */
package snack;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar action's click: runs the action, then dismisses the snackbar.
 */
public final class ActionClickWrapper implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickWrapper(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The action runs first, while the snackbar is still shown. If the action throws, dismiss
        // is never reached and the snackbar stays.
        listener.onClick(view);
        snackbar.dismiss();
    }
}
