// Stand-in for the AdMob class MediaView (play-services-ads is not served here).
// The media slot of a native ad layout; it stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * AdMob's MediaView also has setImageScaleType; it is absent here.
     */
    public void setMediaContent(MediaContent mediaContent) {
        // Nothing to show.
    }
}
