/*
 * Maps the notify screen's views into four slots and keeps one dirty flag of its own. Unlike the
 * main screen, this layout has no included layout, so g(), e() and b() touch only this binding's
 * state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/activity_notify.xml: slot 0 is the root RelativeLayout,
 * @id/emptyText in slot 1, @id/my_toolbar_notify in slot 2, @id/recyclerView in slot 3.
 */
public class ActivityNotifyBindingImpl extends ActivityNotifyBinding {

    /**
     * Null because this layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyText, 1);
        sViewsWithIds.put(R.id.my_toolbar_notify, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final RelativeLayout mboundView0;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public ActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, and the casts follow the slot numbers set in the static block.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Toolbar) bindings[2]
                , (RecyclerView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the slot-0 root after the mapper has checked it.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty; the flag starts at -1L and g() narrows it to 0x1.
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
            // Any non-zero value counts as dirty, including the initial -1L.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
    }
}
