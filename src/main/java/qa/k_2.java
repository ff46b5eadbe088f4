package qa;

import kotlin.text.StringsKt;

/**
 * The short name under which the details screen calls Kotlin's string replace; the trailing int is
 * the Kotlin default-argument mask of the call.
 */
public final class k_2 {
    private k_2() {
    }

    public static String v(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
