/*
 * isBlank forwards to Kotlin's StringsKt.isBlank, which is true for empty text or text made only
 * of whitespace.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * The name under which decompiled files test for blank text; it hands on to Kotlin's isBlank.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
