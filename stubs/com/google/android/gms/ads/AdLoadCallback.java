// Stand-in for the AdMob class AdLoadCallback (play-services-ads is not served here).
// Base of the load callbacks: told once whether an ad loaded or not (here always not).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
