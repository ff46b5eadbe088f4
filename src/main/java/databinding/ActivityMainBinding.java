/*
 * Declares the typed view references for the main screen's layout and its inflate entry points.
 * The concrete subclass resolves the views from the inflated tree and passes them to the protected
 * constructor, which stores each one once in a final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.BaseToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/activity_main.xml (MainActivity): the app bar (an include bound by
 * ToolbarBinding), the recently read strip, the tabs, the pager of the two home tabs, the FAB,
 * a progress bar, and rlContainerMain, where the search fragment is added.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FloatingActionButton actionButton;
    /**
     * This is a nested binding rather than a view, so the subclass must register it as contained
     * and forward its dirty checks and rebinds.
     */
    public final BaseToolbarBinding appBar;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final FrameLayout rlContainerMain;
    public final TabLayout tabLayout;
    public final ViewPager viewpager;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass passes 1.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton actionButton,
            BaseToolbarBinding appBar,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            FrameLayout rlContainerMain,
            TabLayout tabLayout,
            ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rlContainerMain = rlContainerMain;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates R.layout.activity_main and returns the binding obtained for it, typed as this
        // class.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
                component);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached for the caller to
        // place.
        return inflate(inflater, null, false);
    }
}
