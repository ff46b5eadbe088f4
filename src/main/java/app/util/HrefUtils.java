/*
 * Builds a comic's details path from its title alone. KeyFormat.normalizeKey gives the slug, which
 * sits between the fixed "manga/" prefix and a trailing slash.
 */
package app.util;

import extensions.KeyFormat;

/**
 * Site paths made from titles, for when a comic's own link is not used.
 */
public final class HrefUtils {
    private HrefUtils() {
    }

    /** The details path of a title: "Gölgeler Kralı" gives "manga/golgeler-krali/". */
    public static String fromTitle(String title) {
        return "manga/" + KeyFormat.normalizeKey(title) + "/";
    }
}
