package qa;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The short name under which the decompiled files call Kotlin's string functions; each member hands
 * on to kotlin.text.StringsKt. The trailing int of some members is the Kotlin default-argument
 * mask of the call, which the real overloads below already cover.
 */
public final class o_2 {
    private o_2() {
    }

    public static boolean A(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean C(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int I(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static List<String> T(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static String W(String text, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence X(CharSequence text) {
        return StringsKt.trim(text);
    }
}
