/*
 * Each constant carries one fixed string in selector, read through that field; name() is the Java
 * identifier and can differ from it, as TYPE_ANIME_Horror holds "horror" and TYPE_ANIME_16 holds
 * "16+".
 */
package vn.talrolor.tranhtruyen.data.remote;

/**
 * Strings used when parsing pages: CSS selectors, attribute names and genre labels. Values are
 * kept exactly as written, including case, so "horror" stays lowercase.
 */
public enum AnimeType {
    ITEM("div.main-content"),

    /**
     * TYPE_ANIME, with no suffix, holds "Adult"; the genre labels start here.
     */
    TYPE_ANIME("Adult"),
    TYPE_ANIME_Yetişkin("Yetişkin"),
    TYPE_ANIME_Soft_Yuri("Soft Yuri"),
    TYPE_ANIME_Shoujo_Ai("Shoujo Ai"),
    TYPE_ANIME_Romance("Romance"),
    TYPE_ANIME_School_Life("School Life"),
    /**
     * Unlike its neighbours, this holds a CSS selector, not a genre label.
     */
    TYPE_ANIME_Details("ul.list-tag-story.list-orange"),
    TYPE_ANIME_Smut("Smut"),
    TYPE_ANIME_Yuri("Yuri"),
    TYPE_ANIME_Ecchi("Ecchi"),
    TYPE_ANIME_Action("Action"),
    TYPE_ANIME_Fantasy("Fantasy"),
    TYPE_ANIME_Adventure("Adventure"),
    TYPE_ANIME_Horror("horror"),
    TYPE_ANIME_Manhua("Manhua"),
    TYPE_ANIME_16("16+"),
    TYPE_ANIME_Doujinshi("Doujinshi"),
    TYPE_ANIME_Shoujo("Shoujo"),
    TYPE_ANIME_MATURE("Mature"),
    TYPE_ANIME_Manhwa("Manhwa"),
    TYPE_ANIME_Soft_Yaoia("Soft Yaoi"),
    TYPE_ANIME_Webtoon("Webtoon"),
    TYPE_ANIME_Slice("Slice Of Life"),
    TYPE_ANIME_Seinen("Seinen"),
    TYPE_ANIME_Shounen("Shounen"),
    TYPE_ANIME_Harem("Harem"),

    /**
     * From SUBITEM on, values are CSS selectors (SUBITEM, TITLESTORY, A, IMG) and HTML attribute
     * names (data-original, data-src, src, alt).
     */
    SUBITEM("div.row.row-sm"),
    TITLESTORY("div.tile-story"),
    A("a"),
    IMG("img"),
    DATa_ORIGINal("data-original"),
    /**
     * HREF and SRC_SRC hold the same value, "src", while SRC holds "data-src".
     */
    HREF("src"),
    SRC("data-src"),
    SRC_SRC("src"),
    ALT("alt"),
    ;

    /**
     * Set once in the constructor and final, so the strings cannot change at run time.
     */
    public final String selector;

    AnimeType(String selector) {
        this.selector = selector;
    }
}
