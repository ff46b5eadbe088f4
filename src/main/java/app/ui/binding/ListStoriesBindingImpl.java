/*
 * Builds the story-list binding: mapBindings fills four slots using the ids in the static block,
 * ListStoriesBinding receives the banner frame, toolbar and list, and this class keeps the root
 * RelativeLayout. One dirty flag tracks pending work: the constructor's g() sets it to 0x1, e()
 * reports it, and b() clears it in one locked step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/activity_list_story.xml: slot 0 is the root RelativeLayout,
 * @id/fl_ad_view in slot 1, @id/my_toolbar in slot 2, @id/recyclerView in slot 3.
 */
public class ListStoriesBindingImpl extends ListStoriesBinding {

    /**
     * This is null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_view, 1);
        sViewsWithIds.put(R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final RelativeLayout mboundView0;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public ListStoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: slot 1 goes to flAdView, slot 2 to myToolbar
        // and slot 3 to recyclerView.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (RecyclerView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set, so the binding starts out dirty.
        g();
    }

    @Override
    public void g() {
        // The lock makes this write exclusive with the read in e() and the clear in b().
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // This returns true right after construction, because g() leaves 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Reads and zeroes the flags atomically, so e() returns false afterwards until g()
            // runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
    }
}
