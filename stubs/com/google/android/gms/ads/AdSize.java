// Stand-in for the AdMob class AdSize (play-services-ads is not served here).
// Only the standard 320x50 banner size the app asks for.
package com.google.android.gms.ads;

/**
 * No getWidth()/getHeight() or other sizes here, unlike AdMob's AdSize.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
