// Stand-in for the AdMob class MobileAds (play-services-ads is not served here).
// initialize does nothing: there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * No overload taking an OnInitializationCompleteListener here.
     */
    public static void initialize(Context context) {
        // Nothing to start.
    }
}
