/*
 * Static wrappers over Kotlin's null-check and string helpers, so Java callers can use them by
 * name.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name under which the decompiled UI files call Kotlin's null checks; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws when value is null, and the exception message names paramName.
     */
    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpr(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws; call it where a lateinit property is read before it has been set.
     */
    public static void lateinit(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Joins the two values, and a null on either side becomes the text "null".
     */
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
