// Stand-in for the AdMob class InterstitialAd (play-services-ads is not served here).
// load always reports "no fill" on the main thread; show never shows anything.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    // AdMob's code for "the request succeeded but no ad was available".
    private static final int NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = new LoadAdError(NO_FILL, "No fill.", "com.google.android.gms.ads");
        // Always a failure, posted to the main looper so the callback runs after load() returns;
        // AdMob's can deliver a real ad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        // Never used: nothing is ever shown.
    }

    public void show(Activity activity) {
        // No ad to show.
    }
}
