/*
 * Holds typed references to the results list, loading spinner and status text of the search
 * fragment layout. All inflate overloads narrow to ViewDataBinding.inflateInternal with
 * R.layout.fragment_search. The protected constructor stores each view once, after the
 * ViewDataBinding super call, and the fields are final from then on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/fragment_search.xml (the search fragment): results list, loading spinner
 * and status text.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final ProgressBar progessBarView;
    public final RecyclerView recyclerView;
    public final TextView tvStatusLoading;

    /**
     * Each parameter has a distinct view type, so an argument in the wrong place would fail to
     * compile.
     */
    protected FragmentSearchBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progessBarView,
            RecyclerView recyclerView,
            TextView tvStatusLoading) {
        super(bindingComponent, root, localFieldCount);
        this.progessBarView = progessBarView;
        this.recyclerView = recyclerView;
        this.tvStatusLoading = tvStatusLoading;
    }

    /**
     * Uses DataBindingUtil.sDefaultComponent, so the caller does not have to pass a component.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise the caller adds
        // it.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot,
                component);
    }

    /**
     * With a null parent, the root's XML layout parameters are not applied until the view gets a
     * parent.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
