// Stand-in for the AdMob class LoadAdError (play-services-ads is not served here).
// The error handed to load callbacks; in this stand-in it always says no ad was available.
package com.google.android.gms.ads;

/**
 * No getResponseInfo() here, unlike AdMob's LoadAdError.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
