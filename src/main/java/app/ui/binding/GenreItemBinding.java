/*
 * Holds typed references to the image, last-chapter text and title of one list row. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_gay_adapter. A subclass
 * supplies the views once through the protected constructor, after which the final fields never
 * change.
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
 * Binding of layout/item_gay_adapter.xml, one title of the viewed/followed list (GenreAdapter).
 */
public abstract class GenreItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView lastChapter;
    public final TextView title;

    /**
     * lastChapter and title are both TextView, so if a subclass swaps them the code still compiles
     * and shows each text in the other's view.
     */
    protected GenreItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image,
            TextView lastChapter,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.lastChapter = lastChapter;
        this.title = title;
    }

    /**
     * Fills in DataBindingUtil.sDefaultComponent as the component.
     */
    public static GenreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static GenreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is true, the row is added to root.
        return ViewDataBinding.<GenreItemBinding>inflateInternal(inflater, R.layout.item_gay_adapter, root, attachToRoot,
                component);
    }

    /**
     * With a null parent, the row's XML layout parameters are applied only once a parent adds it.
     */
    public static GenreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
