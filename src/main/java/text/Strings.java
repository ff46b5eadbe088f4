/*
 * Forwards startsWith, substringBefore and trim to kotlin.text.StringsKt; the class holds no state
 * and its private constructor blocks instances.
 */
package text;

import kotlin.text.StringsKt;

/**
 * The name under which decompiled files call Kotlin's string functions; each member hands on to
 * kotlin.text.StringsKt. The trailing int is the Kotlin default-argument mask of the call, which
 * the real overloads used here already cover.
 */
public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask) {
        // Gives the text before the first delimiter, e.g. ("a/b/c", "/") gives "a"; when the
        // delimiter is absent the whole text comes back.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
