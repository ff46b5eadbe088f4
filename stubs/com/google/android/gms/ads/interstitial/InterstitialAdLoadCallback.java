// Stand-in for the AdMob class InterstitialAdLoadCallback (play-services-ads is not served here).
// Load callback for interstitials; in this stand-in only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
