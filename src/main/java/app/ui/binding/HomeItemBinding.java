/*
 * Holds typed references to the chapter text, cover image and title of one list item. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_home. The protected
 * constructor stores each view once after the ViewDataBinding super call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_home.xml, one title of a paged list (HomeAdapter).
 */
public abstract class HomeItemBinding extends ViewDataBinding {

    public final TextView chapter;
    public final ImageView image;
    public final TextView title;

    /**
     * chapter and title are both TextView, so if a subclass swaps them the code still compiles and
     * displays each text in the wrong place.
     */
    protected HomeItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView chapter,
            ImageView image,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.chapter = chapter;
        this.image = image;
        this.title = title;
    }

    /**
     * Supplies DataBindingUtil.sDefaultComponent as the component.
     */
    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is true, the item is added to root.
        return ViewDataBinding.<HomeItemBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot,
                component);
    }

    /**
     * With a null parent, the item's XML layout parameters wait until a parent adds the view.
     */
    public static HomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
