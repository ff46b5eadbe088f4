/*
 * Stateless static bridge; every member forwards to kotlin.jvm.internal.Intrinsics and returns or
 * throws as that call does.
 */
package w6;

import kotlin.jvm.internal.Intrinsics;

/**
 * The short name under which the decompiled files call Kotlin's null and equality checks; each
 * member hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class r1_2 {
    private r1_2() {
    }

    public static boolean a(Object first, Object second) {
        // Null-safe: two nulls are equal, one null is not, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        // Throws NullPointerException naming expression when value is null; f and g below do the
        // same for parameters.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void m(String propertyName) {
        // Always throws, reporting propertyName as an uninitialized lateinit property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
