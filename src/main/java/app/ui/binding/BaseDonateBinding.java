package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the root, one icon and one label: iconView is momo and labelView is tvPaypal, while
 * tvDonate and zalopay are dropped.
 */
public abstract class BaseDonateBinding extends ViewDataBinding {

    public static final int baseIndex = 0;
    public BaseDonateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , AppCompatImageView momo, AppCompatTextView tvDonate
        , AppCompatTextView tvPaypal, AppCompatImageView zalopay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.iconView = momo;
        this.labelView = tvPaypal;
    }
    public final RelativeLayout root;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
}
