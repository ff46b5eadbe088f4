/*
 * Base for the donation banner binding: it keeps the root RelativeLayout under two field names
 * plus one icon and one label, and its inflate methods build a binding for the item_donate layout.
 * DonateBinding supplies the views from a mapped slot array, and callers that pass no component
 * get DataBindingUtil's default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

public abstract class BaseDonateBinding extends ViewDataBinding {

    public static final int baseIndex = 0;
    public BaseDonateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , AppCompatImageView momo, AppCompatTextView tvDonate
        , AppCompatTextView tvPaypal, AppCompatImageView zalopay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        // iconView comes from the argument passed as momo, and labelView from the one passed as
        // tvPaypal.
        this.iconView = momo;
        this.labelView = tvPaypal;
        this.mainViewDonate = root;
    }
    public final RelativeLayout root;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    /** The banner's root (the same view as root), as ReadsChapterAdapter reads it. */
    public final RelativeLayout mainViewDonate;

    public static BaseDonateBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static BaseDonateBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to the given parent, and the
        // result comes back typed as BaseDonateBinding.
        return ViewDataBinding.<BaseDonateBinding>inflateInternal(inflater, R.layout.item_donate, root,
                attachToRoot, component);
    }
}
