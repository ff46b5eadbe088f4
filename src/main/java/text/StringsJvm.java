/*
 * Forwards isBlank and replace to kotlin.text.StringsKt; stateless, with a private constructor.
 */
package text;

import kotlin.text.StringsKt;

/**
 * The name under which decompiled files call Kotlin's JVM string functions; each member hands on
 * to kotlin.text.StringsKt. The trailing int is the Kotlin default-argument mask of the call.
 */
public final class StringsJvm {
    private StringsJvm() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        // Replaces every occurrence, e.g. ("a-b-c", "-", "_", false) gives "a_b_c"; with
        // ignoreCase true, "A" also matches "a".
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
