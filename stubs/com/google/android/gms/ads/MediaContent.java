// Stand-in for the AdMob interface MediaContent (play-services-ads is not served here).
// The media of a native ad; nothing implements it here because no ad ever loads.
package com.google.android.gms.ads;

/**
 * Only getVideoController here; AdMob's also gives the aspect ratio and main image.
 */
public interface MediaContent {
    VideoController getVideoController();
}
