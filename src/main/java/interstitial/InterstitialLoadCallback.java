package interstitial;

import adsdk.AdLoadError;

/**
 * The name under which the details screen waits for its interstitial (InterstitialAdLoadCallback's
 * part): the loaded ad arrives as an Object, a failure as an AdLoadError. g4.a_2.a hands it on.
 */
public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
