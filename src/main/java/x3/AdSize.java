package x3;

/**
 * The name under which the viewed and followed lists read the banner size: the same as f_2.
 */
public final class AdSize {
    /** AdSize.BANNER. */
    public static final com.google.android.gms.ads.AdSize h = f_2.h;

    private AdSize() {
    }
}
