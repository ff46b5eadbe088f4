package app.manga.ui;

import android.util.Log;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

public final class AdLoadErrorLogger extends AdEventListener {
    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        String errorMessage = loadAdError.message;
        int errorCode = loadAdError.code;
        // The error code goes into the log tag, the message into the body.
        Log.d("==>" + errorCode, errorMessage);
    }
}
