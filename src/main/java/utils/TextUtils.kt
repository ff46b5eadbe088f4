/*
 * Strips accents: NFD splits letters from their combining marks, which the regex drops; đ and Đ
 * have no decomposition, so they are mapped by hand.
 */
package utils

import java.text.Normalizer

object TextUtils {
    /** The text without accents: "Tình" gives "Tinh", "đ" gives "d". */
    fun removeAccents(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").replace('đ', 'd').replace('Đ', 'D')
}
