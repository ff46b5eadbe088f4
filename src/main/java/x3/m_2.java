package x3;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * The name under which the screens start the ads SDK: MobileAds.
 */
public final class m_2 {
    private m_2() {
    }

    /** MobileAds.initialize. */
    public static void a(Context context) {
        MobileAds.initialize(context);
    }
}
