package x3;

/**
 * The name under which the viewed and followed lists build their banner request: AdRequest.
 */
public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }

    /** AdRequest.Builder. */
    public static class Builder extends com.google.android.gms.ads.AdRequest.Builder {
    }
}
