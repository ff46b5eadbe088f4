/*
 * An abstract binding type for the genre chip layout that adds no members beyond the two inflate
 * paths. Both overloads reach ViewDataBinding.inflateInternal with item_type, and the shorter one
 * fills in DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_type.xml, one genre chip (TypeFilterAdapter). Its views and the item
 * variable are kept by BaseTitleBinding, and ItemDetailBinding is the implementation.
 */
public abstract class TypeItemBinding extends ViewDataBinding {

    protected TypeItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static TypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The binding returned is whichever one is tied to item_type; the type argument assumes it
        // extends TypeItemBinding.
        return ViewDataBinding.<TypeItemBinding>inflateInternal(inflater, R.layout.item_type, root, attachToRoot,
                component);
    }
}
