/*
 * Binds the main fragment's layout without any binding expressions. The public constructor
 * collects the inflated views into three slots. The private constructor hands the two recycler
 * views to MainBinding and tags the root with this binding. The dirty-flag methods only record
 * whether a pass is pending, and a pass does nothing more than clear that record.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/fragment_main.xml: slot 0 is the root LinearLayout,
 * @id/rvItems in slot 1, @id/rvTypes in slot 2.
 */
public class MainBindingImpl extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvItems, 1);
        sViewsWithIds.put(R.id.rvTypes, 2);
    }

    private final LinearLayout mboundView0;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count and must stay one above the highest slot in sViewsWithIds (2), or
        // the casts in the private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets it be found again from
        // the view alone.
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Any set bit counts as pending. The field starts at -1, with every bit set, so a pass
            // is pending until b() first clears it.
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
            // Read and cleared in one locked step, so a g() that lands after this point sets the
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
    }
}
