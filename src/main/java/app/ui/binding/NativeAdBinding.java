package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Only the NativeAdView is kept; the headline, body, media, icon and other ad views are accepted
 * but not stored.
 */
public abstract class NativeAdBinding extends ViewDataBinding {

    public static final int baseIndex = 0;
    public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NativeAdView ad_view
        , TextView adAdvertiser, ImageView adAppIcon
        , TextView adBody, Button adCallToAction
        , TextView adHeadline, MediaView adMedia
        , TextView adPrice, RatingBar adStars
        , TextView adStore, AppCompatTextView adsNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = ad_view;
    }
    public final NativeAdView adView;
}
