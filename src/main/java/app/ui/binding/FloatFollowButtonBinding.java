/*
 * Gives the follow-button chip layout a binding type with no view fields of its own. The
 * constructor passes its arguments straight to ViewDataBinding, and both inflate overloads end in
 * inflateInternal with R.layout.item_float_follow_button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_float_follow_button.xml, the chip that opens the followed list
 * (TypeFilterAdapter). It binds no views; FrameBinding (through BaseLayoutBinding) is the
 * implementation.
 */
public abstract class FloatFollowButtonBinding extends ViewDataBinding {

    /**
     * localFieldCount goes to the super class unchanged, and nothing else is stored.
     */
    protected FloatFollowButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * There is no one-argument overload here, so callers always name a parent and an attach flag.
     */
    public static FloatFollowButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static FloatFollowButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated chip is added to root.
        return ViewDataBinding.<FloatFollowButtonBinding>inflateInternal(inflater,
                R.layout.item_float_follow_button, root, attachToRoot, component);
    }
}
