/*
 * Holds typed references to the chapter text, cover image and title of one grid cell. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.item_home_newchapter. A subclass
 * hands the views to the protected constructor once, and the final fields keep them for the
 * binding's life.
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
 * Binding of layout/item_home_newchapter.xml, one title of the home grid (NewChapterAdapter).
 */
public abstract class HomeNewChapterBinding extends ViewDataBinding {

    public final TextView chapter;
    public final ImageView image;
    public final TextView title;

    /**
     * chapter and title share the TextView type, so passing them in swapped places still compiles
     * but shows each text in the other's view.
     */
    protected HomeNewChapterBinding(Object bindingComponent, View root, int localFieldCount,
            TextView chapter,
            ImageView image,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.chapter = chapter;
        this.image = image;
        this.title = title;
    }

    /**
     * Uses DataBindingUtil.sDefaultComponent so the caller does not have to pass a component.
     */
    public static HomeNewChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static HomeNewChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is true, the cell is added to root.
        return ViewDataBinding.<HomeNewChapterBinding>inflateInternal(inflater, R.layout.item_home_newchapter, root, attachToRoot,
                component);
    }

    /**
     * With a null parent, the cell's XML layout parameters take effect only once the grid adds it.
     */
    public static HomeNewChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
