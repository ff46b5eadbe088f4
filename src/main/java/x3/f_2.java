package x3;

import com.google.android.gms.ads.AdSize;

/**
 * The name under which the story lists read the banner size: AdSize.
 */
public final class f_2 {
    /** AdSize.BANNER. */
    public static final AdSize h = AdSize.BANNER;

    private f_2() {
    }
}
