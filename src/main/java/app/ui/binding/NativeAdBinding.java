/*
 * Abstract base for the native ad item: the constructor receives the ad view and its ten parts but
 * keeps only the NativeAdView, under two names. The inflate methods build a binding for
 * item_native_ad and fall back to DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import en.manga.comics.guncelmanga.R;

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
        // Java prefers a variable over a type for a bare name, so within this class NativeAdView
        // in an expression means this field; declarations that use it as a type still resolve to
        // the imported class.
        this.NativeAdView = ad_view;
    }
    public final NativeAdView adView;
    /** The ad view (the same view as adView), under the name ReadsChapterAdapter reads. */
    public final NativeAdView NativeAdView;

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root, and the result comes
        // back typed as NativeAdBinding.
        return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, R.layout.item_native_ad, root,
                attachToRoot, component);
    }
}
