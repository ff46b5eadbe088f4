package x3;

/**
 * The name under which the viewed and followed lists read the banner size: AdSize.
 */
public final class AdSize {
    /** AdSize.BANNER. */
    public static final com.google.android.gms.ads.AdSize h = com.google.android.gms.ads.AdSize.BANNER;

    private AdSize() {
    }
}
