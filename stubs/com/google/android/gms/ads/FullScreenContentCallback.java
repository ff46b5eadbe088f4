// Stand-in for the AdMob class FullScreenContentCallback (play-services-ads is not served here).
// Events of a full-screen ad; never fired here, since no such ad is ever shown.
package com.google.android.gms.ads;

/**
 * AdMob's callback also has onAdClicked and onAdImpression; they are absent here.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
