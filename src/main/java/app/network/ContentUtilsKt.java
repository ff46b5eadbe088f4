/*
 * Stateless helpers for parsed web content. One flags adult genres by keyword, and the other picks
 * an image URL from a Jsoup element, preferring lazy-loading attributes over src.
 */
package app.network;

import kotlin.text.StringsKt;

import vn.talrolor.tranhtruyen.data.remote.AnimeType;

import w6.r1_2;

public final class ContentUtilsKt {
    /**
     * Returns true when any of the four keywords appears anywhere in str, ignoring case, and the
     * checks run in the order shown; for example "Action, ecchi" matches on the last check, while
     * "Action, Drama" fails all four and returns false.
     */
    public static final boolean isAdultGenre(String str) {
        AnimeType typeAnime = AnimeType.TYPE_ANIME;
        if (!StringsKt.contains(str, "Adult", true)) {
            AnimeType typeAdult = AnimeType.TYPE_ANIME_Yetişkin;
            if (!StringsKt.contains(str, "Yeti\u015fkin", true)) {
                AnimeType typeSixteen = AnimeType.TYPE_ANIME_16;
                if (!StringsKt.contains(str, "16+", true)) {
                    AnimeType typeEcchi = AnimeType.TYPE_ANIME_Ecchi;
                    if (!StringsKt.contains(str, "Ecchi", true)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Attributes are checked in a fixed priority: data-src, data-lazy-src, srcset, data-original,
     * then src. The first one present wins even when a later one is also set, and src is read with
     * no presence check.
     */
    public static final String getImageUrl(org.jsoup.nodes.Element element) {
        String attr;
        String expression;
        if (element.hasAttr("data-src")) {
            attr = element.attr("data-src");
            expression = "element.attr(\"data-src\")";
            r1_2.e(attr, expression);
        } else if (element.hasAttr("data-lazy-src")) {
            attr = element.attr("data-lazy-src");
            expression = "element.attr(\"data-lazy-src\")";
            r1_2.e(attr, expression);
        } else if (element.hasAttr("srcset")) {
            // For a srcset of "a.jpg 480w, b.jpg 800w", the text before the first space, "a.jpg",
            // is kept; a value with no space is returned whole.
            String srcset = element.attr("srcset");
            r1_2.e(srcset, "element.attr(\"srcset\")");
            // Keep only the first URL of the srcset list
            attr = StringsKt.substringBefore(srcset, " ", srcset);
        } else {
            if (element.hasAttr("data-original")) {
                attr = element.attr("data-original");
                expression = "element.attr(\"data-original\")";
            } else {
                attr = element.attr("src");
                expression = "element.attr(\"src\")";
            }
            r1_2.e(attr, expression);
        }
        // Trims surrounding whitespace, so attribute values padded in the markup still form usable
        // URLs.
        return StringsKt.trim(attr).toString();
    }
}
