/*
 * Abstract binding for activity_anime_reated that exposes only its RecyclerView, with two inflate
 * overloads.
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
 * Binding of layout/activity_anime_reated.xml (AnimeReatedActivity): the list of viewed or
 * followed titles (@id/recycler_view). RecyclerLayoutBinding is the implementation; the toolbar
 * and the banner frame are found by id.
 */
public abstract class ActivityAnimeReatedBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor by the subclass, so it stays the same RecyclerView for the
     * binding's life.
     */
    public final RecyclerView recyclerView;

    protected ActivityAnimeReatedBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ActivityAnimeReatedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static ActivityAnimeReatedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_anime_reated and casts to this type. There is no one-argument
        // overload, so pass a null root and false to inflate without a parent.
        return ViewDataBinding.<ActivityAnimeReatedBinding>inflateInternal(inflater,
                R.layout.activity_anime_reated, root, attachToRoot, component);
    }
}
