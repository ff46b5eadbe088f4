/*
 * Ad listener that writes each load failure to the debug log, with the error code in the tag and
 * the error message as text.
 */
package app.manga.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadErrorLogger extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String errorMessage = loadAdError.getMessage();
        int errorCode = loadAdError.getCode();
        Log.d("==>" + errorCode, errorMessage);
    }
}
