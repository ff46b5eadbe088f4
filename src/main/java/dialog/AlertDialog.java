/*
 * Collects dialog parameters in P and builds an AppCompat AlertDialog from them in create.
 */
package dialog;

import android.content.Context;

/**
 * The name under which the details screen builds an alert dialog: AppCompat's AlertDialog, its
 * builder's parameters held in P and handed on when the dialog is created.
 */
public final class AlertDialog {
    private AlertDialog() {
    }

    public static final class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * P is read only at this point, so fields set on P after this call are not seen by the
         * returned dialog, and each call builds a new dialog.
         */
        public androidx.appcompat.app.AlertDialog create() {
            return new androidx.appcompat.app.AlertDialog.Builder(context)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .create();
        }
    }
}
