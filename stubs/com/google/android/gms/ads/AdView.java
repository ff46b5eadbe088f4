// Stand-in for the AdMob class AdView (play-services-ads is not served here).
// A banner view that stays empty: loadAd fetches nothing and nothing is ever drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * AdMob throws IllegalStateException when the ad size or unit ID is unset; this accepts any
     * state.
     */
    public void loadAd(AdRequest adRequest) {
        // No ad service here; with no listener to tell, the view simply stays empty.
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
