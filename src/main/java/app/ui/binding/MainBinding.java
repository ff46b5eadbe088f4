/*
 * Holds typed references to the main fragment's two RecyclerViews, rvItems and rvTypes, which the
 * protected constructor stores once. The inflate overloads narrow to
 * ViewDataBinding.inflateInternal with R.layout.fragment_main, filling in the default component
 * and, in the shortest form, a null parent with no attachment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/fragment_main.xml (MainFragment): the genre chip row and the grid of new
 * chapters.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final RecyclerView rvItems;
    public final RecyclerView rvTypes;

    /**
     * Both parameters are RecyclerView, so if a subclass passes them swapped the code still
     * compiles and each list ends up in the other's field.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvItems,
            RecyclerView rvTypes) {
        super(bindingComponent, root, localFieldCount);
        this.rvItems = rvItems;
        this.rvTypes = rvTypes;
    }

    /**
     * Uses DataBindingUtil.sDefaultComponent as the component.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot,
                component);
    }

    /**
     * With a null parent, the XML root's layout parameters wait until the view gets a parent.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
