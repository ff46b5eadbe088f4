/*
 * Builds, shows and returns a one-button message dialog in a single call.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.listing.DismissClickListener;
import kotlin.jvm.functions.Function0;

/**
 * A message dialog with one button; the button and cancelling both run onConfirm.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * The dialog is already shown on return. A null onConfirm fails as soon as the
     * onConfirm::invoke method reference is formed.
     */
    public static AlertDialog showMessage(Activity activity, String message, Function0<?> onConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DismissClickListener(onConfirm::invoke))
                .setOnCancelListener(d -> onConfirm.invoke())
                .create();
        dialog.show();
        return dialog;
    }
}
