/*
 * Holds the message and both buttons' texts and click listeners as plain mutable fields, which
 * AlertDialog.Builder reads when it creates the dialog.
 */
package dialog;

import android.content.DialogInterface;

/**
 * The name under which the details screen fills an alert dialog's parameters (AppCompat's
 * AlertController.AlertParams): the message and the two buttons.
 */
public final class AlertController {
    private AlertController() {
    }

    public static final class AlertParams {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
