/*
 * Resolves the main screen's views from the inflated tree into eight slots and casts them into the
 * parent's fields. It tracks a single dirty flag alongside the included app bar's binding.
 * Construction ends by calling g(), so each instance starts marked dirty. e() and b() then check
 * and clear that state, and both always consult the app bar's binding as well.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.BaseToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/activity_main.xml: slot 0 is the root RelativeLayout,
 * the binding of the included app_bar_main in slot 1, @id/actionButton in slot 2, @id/progressBar
 * in slot 3, @id/recyclerView in slot 4, @id/tabLayout in slot 5, @id/viewpager in slot 6,
 * @id/rlContainerMain in slot 7.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight slots must match the count passed to mapBindings; the include under the slot-0
        // root lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"app_bar_main"},
                new int[] {1},
                new int[] {R.layout.app_bar_main});
        // Maps view ids to slot indexes; ids not listed here are not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.rlContainerMain, 7);
    }

    private final RelativeLayout mboundView0;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the slots that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers fixed in the static block. If a view's type changes
        // in the layout without its cast changing, construction fails here with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[2]
                , (BaseToolbarBinding) bindings[1]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[7]
                , (TabLayout) bindings[5]
                , (ViewPager) bindings[6]);
        setContainedBinding(this.appBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the slot-0 root, which is the layout tag the mapper checked before
        // constructing this binding.
        this.mboundView0.setTag(null);
        // Lets later lookups from the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        appBar.g();
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.e()) {
            return true;
        }
        return false;
    }

    /** The layout has no variables; like the generated code, any id is accepted. */
    @Override
    public boolean m(int variableId, Object variable) {
        return true;
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
        appBar.c();
    }
}
