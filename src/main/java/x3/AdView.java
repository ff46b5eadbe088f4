package x3;

import android.content.Context;

/**
 * The name under which the viewed and followed lists hold their banner: AdView.
 */
public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context) {
        super(context);
    }
}
