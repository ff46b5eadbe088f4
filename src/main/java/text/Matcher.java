package text;

import kotlin.text.StringsKt;

/**
 * The name under which decompiled files look for text inside text; it hands on to Kotlin's
 * contains.
 */
public final class Matcher {
    private Matcher() {
    }

    public static boolean matchesIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
