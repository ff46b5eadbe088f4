package x3;

import com.google.android.gms.ads.AdError;

/**
 * The name under which the details screen receives a failure to show an ad: AdError.
 */
public class a_2 extends AdError {
    public a_2(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
