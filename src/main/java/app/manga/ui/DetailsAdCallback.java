package app.manga.ui;

import adsdk.AdLoadError;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;

/**
 * Keeps the loaded interstitial on the activity; a failed load clears it so no earlier ad stays
 * referenced.
 */
public final class DetailsAdCallback extends InterstitialLoadCallback {
    public final DetailsActivity activity;

    public DetailsAdCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object obj) {
        Interstitial loadedAd = (Interstitial) obj;
        this.activity.interstitialAd = loadedAd;
    }
}
