/*
 * Joins three strings in order with +; a null part shows up as the text "null".
 */
package util;

/**
 * The name under which decompiled files join strings.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
