// Stand-in for the AdMob class AdListener (play-services-ads is not served here).
// Banner event listener; only the failure event the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * AdView here has no setAdListener, so nothing ever calls this.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
