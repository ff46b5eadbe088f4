/*
 * Both key builders drop the forbidden characters, then trim, then turn each run of blanks into
 * one separator. Dropping before trimming matters: "A ." becomes "a " and then "a", where trimming
 * first would leave "a-".
 */
package extensions

import utils.TextUtils

/**
 * Firebase keys made from titles: no accents, no characters Firebase forbids in a key
 * (. $ # [ ] /), no surrounding blanks.
 */
object KeyFormat {
    /**
     * Inside the brackets "." and "$" are literal, and "[" and "]" need escaping.
     */
    private val forbidden = Regex("[.$#\\[\\]/]")

    /** A comic title as a key: lower case, blanks joined by "-". "Gölgeler Kralı" gives "golgeler-krali". */
    @JvmStatic
    fun normalizeKey(title: String): String =
        TextUtils.removeAccents(title).lowercase().replace('ı', 'i').replace(forbidden, "").trim().replace(Regex("\\s+"), "-")

    /** A chapter title as a key: forbidden characters dropped, blanks joined by "_". "Bölüm 3" gives "Bölüm_3". */
    @JvmStatic
    fun formatKey(title: String): String = title.replace(forbidden, "").trim().replace(Regex("\\s+"), "_")
}
