package adsdk;

import com.google.android.gms.ads.LoadAdError;

/**
 * The name under which ad callbacks read a load failure: LoadAdError, with its code and message
 * as fields.
 */
public class AdLoadError extends LoadAdError {
    public final int code;
    public final String message;

    public AdLoadError(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
        this.code = error.getCode();
        this.message = error.getMessage();
    }
}
