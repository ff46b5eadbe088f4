/*
 * Load callback for an interstitial ad that keeps the result on DetailsActivity: a loaded ad is
 * stored in interstitialAd and a failure clears that field.
 */
package app.manga.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

public final class DetailsAdCallback extends InterstitialAdLoadCallback {
    public final DetailsActivity activity;

    public DetailsAdCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing the field means a failed reload does not leave an earlier ad in place.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        this.activity.interstitialAd = loadedAd;
    }
}
