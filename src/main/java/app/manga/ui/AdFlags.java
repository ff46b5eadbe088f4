/*
 * Plain static booleans with no setters, so any code may assign them. Each one starts false, the
 * Java default, and all false is the reduced mode the class describes. A reader sees whatever
 * value was assigned last, so code that reads a flag before startup sets it finds it off.
 */
package app.manga.ui;

/**
 * Switches read across the app, set at start from the app status (SplashActivity). Until then,
 * and whenever the status cannot be read, the app runs in its reduced mode: every switch off.
 */
public final class AdFlags {
    /** Full mode: every genre chip, the whole search result list, details through the catalogue. */
    public static boolean enabled;
    /** Search submissions are run. */
    public static boolean c;
    /** Interstitial and banner ads are requested. */
    public static boolean adsEnabled;
    /** The story lists load their pages. */
    public static boolean listsEnabled;
    /** Details are looked up by a slug made from the title instead of the comic's link. */
    public static boolean hrefFromTitle;
    /** The reader's cached pages pass through the optional page transform (reduced mode: donate rows). */
    public static boolean transformReadsPages;
    /** The details screen lists every chapter, not only the first one. */
    public static boolean showAllChapters;
    /** Every chapter can be opened. */
    public static boolean fullChapterAccess;
    /** Opening a comic does not save it and read on by itself (off only for the crawler run). */
    public static boolean skipAutoSave;
    /** The installed version is too old: screens show the update message and close. */
    public static boolean updateRequired;

    /**
     * Private, so the class holds only static state and is never instantiated.
     */
    private AdFlags() {
    }
}
