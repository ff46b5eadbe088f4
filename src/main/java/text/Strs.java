/*
 * Forwards startsWith and an isBlank test, here named blank, to kotlin.text.StringsKt; stateless,
 * with a private constructor.
 */
package text;

import kotlin.text.StringsKt;

/**
 * The name under which decompiled files call Kotlin's string tests; each member hands on to
 * kotlin.text.StringsKt. The trailing int is the Kotlin default-argument mask of the call.
 */
public final class Strs {
    private Strs() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean blank(CharSequence text) {
        // True for an empty text or one made only of whitespace, e.g. "  " gives true.
        return StringsKt.isBlank(text);
    }
}
