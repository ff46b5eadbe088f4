// Stand-in for the data-binding runtime's adapters.TextViewBindingAdapter (databinding-runtime
// is not served here). Only its setText adapter is used: it sets a TextView's text unless the
// view already shows the same text, so a rebind does not reset selection or relayout for
// nothing.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Only setText is offered here; the library class also holds other TextView adapters, such as for
 * drawables and input types.
 */
public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        if (text == null && current.length() == 0) {
            // null shows as empty text: nothing to change.
            return;
        }
        if (text instanceof Spanned) {
            // Styled text counts as unchanged only when it is equal, spans included.
            if (text.equals(current)) {
                return;
            }
        } else if (sameCharacters(text, current)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
