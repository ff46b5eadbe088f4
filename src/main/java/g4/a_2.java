package g4;

import adsdk.AdLoadError;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.InterstitialLoadCallback;

/**
 * The name under which the details screen holds its interstitial: InterstitialAd, with short
 * names for its calls.
 */
public abstract class a_2 extends InterstitialAd {
    /** InterstitialAd.load, reporting to the screen's callback. */
    public static void a(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad(new AdLoadError(error));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public final void b(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    /** show. */
    public final void d(Activity activity) {
        show(activity);
    }
}
