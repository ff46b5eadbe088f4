package adsdk;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The name under which banner listeners are written: AdListener, handing a load failure on as an
 * AdLoadError.
 */
public abstract class AdEventListener extends AdListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(new AdLoadError(error));
    }
}
