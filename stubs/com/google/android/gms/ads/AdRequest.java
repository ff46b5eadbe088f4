// Stand-in for the AdMob class AdRequest (play-services-ads is not served here).
// An empty request object; it carries nothing because no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /**
     * AdMob's Builder also takes keywords and a content URL; this one only builds.
     */
    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
