/*
 * Abstract data binding for item_about. It holds the itemAbout variable for a subclass to set and
 * offers static inflate methods that all end in ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.anime.model.ItemAbout;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_about.xml, one about entry (AboutAdapter): variable itemAbout (BR id 2)
 * shows its title and link.
 */
public abstract class AboutItemBinding extends ViewDataBinding {


    /** Layout variable itemAbout (BR id 2). */
    protected ItemAbout mItemAbout;

    protected AboutItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the item and mark the binding dirty; assigning mItemAbout directly
     * does not mark anything.
     */
    public abstract void setItemAbout(ItemAbout itemAbout);

    public ItemAbout getItemAbout() {
        return mItemAbout;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static AboutItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static AboutItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, R.layout.item_about, root, attachToRoot,
                component);
    }

    /**
     * No parent and not attached, so the root gets no layout params from a parent.
     */
    public static AboutItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
