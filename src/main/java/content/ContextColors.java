/*
 * Resolves a colour resource to a packed ARGB int through ContextCompat, which applies the
 * context's theme on newer API levels.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The name under which generated bindings read a colour resource; it hands on to ContextCompat.
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
