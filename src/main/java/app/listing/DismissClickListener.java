/*
 * Dialog button handler that closes the dialog and then runs an optional callback, which is
 * skipped when null.
 */
package app.listing;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 onConfirm = this.onConfirm;
        // Dismissed first, so the callback runs after the dialog has started closing.
        dialogInterface.dismiss();
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    public DismissClickListener(Function0 onConfirm) {
        this.onConfirm = onConfirm;
    }
}
