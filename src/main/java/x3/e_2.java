package x3;

import com.google.android.gms.ads.AdRequest;

/**
 * The name under which the screens build ad requests: AdRequest, made from its builder a_2.
 */
public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    /** AdRequest.Builder. */
    public static class a_2 extends AdRequest.Builder {
    }
}
