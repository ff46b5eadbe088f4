/*
 * Holds typed references to the banner frame, toolbar and list of the story-list layout. The
 * inflate overloads narrow to ViewDataBinding.inflateInternal with R.layout.activity_list_story,
 * filling in the default component and, in the shortest form, a null parent with no attachment.
 * The protected constructor stores each view once after the ViewDataBinding super call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/activity_list_story.xml (ListStoriesActivity): toolbar, paged list and the
 * banner frame.
 */
public abstract class ListStoriesBinding extends ViewDataBinding {

    public final FrameLayout flAdView;
    public final Toolbar myToolbar;
    public final RecyclerView recyclerView;

    /**
     * All three view types differ, so an argument in the wrong place would fail to compile.
     */
    protected ListStoriesBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flAdView,
            Toolbar myToolbar,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.flAdView = flAdView;
        this.myToolbar = myToolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Supplies DataBindingUtil.sDefaultComponent as the component.
     */
    public static ListStoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static ListStoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<ListStoriesBinding>inflateInternal(inflater, R.layout.activity_list_story, root, attachToRoot,
                component);
    }

    /**
     * With a null parent, the root's XML layout parameters are not applied until the view gets a
     * parent.
     */
    public static ListStoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
