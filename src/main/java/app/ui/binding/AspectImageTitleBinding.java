package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

/**
 * Keeps the image and title views; the AspectRatioView argument is accepted but not stored, so
 * imageView is the AppCompatImageView.
 */
public abstract class AspectImageTitleBinding extends ViewDataBinding {

    public static final int baseIndex = 0;
    public AspectImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioView image_view
        , AppCompatImageView ivHomeItem, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivHomeItem;
        this.titleView = title;
        this.image = ivHomeItem;
        this.title = title;
    }
    public final AppCompatImageView imageView;
    public final TextView titleView;
    /** The cover (the same view as imageView), under the name SearchAdapter reads. */
    public final AppCompatImageView image;
    /** The title (the same view as titleView), under the name SearchAdapter reads. */
    public final TextView title;
}
