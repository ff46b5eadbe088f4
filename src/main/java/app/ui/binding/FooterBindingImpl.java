/*
 * Builds the footer binding: mapBindings fills a four-slot array using the ids in the static
 * block, the three views go to FooterBinding, and this class keeps the root LinearLayout. A single
 * dirty flag tracks pending work: the constructor's g() sets it, e() reports it, and b() clears it
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/item_footer.xml: slot 0 is the root LinearLayout,
 * @id/progressBar in slot 1, @id/textViewError in slot 2, @id/buttonRetry in slot 3.
 */
public class FooterBindingImpl extends FooterBinding {

    /**
     * This is null because the footer includes no other layouts, so mapBindings looks for none.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.textViewError, 2);
        sViewsWithIds.put(R.id.buttonRetry, 3);
    }

    private final LinearLayout mboundView0;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public FooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3, one for the root and one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, buttonRetry, is passed first because the arguments follow FooterBinding's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this object later.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so the binding starts out marked dirty.
        g();
    }

    @Override
    public void g() {
        // The lock keeps this write from interleaving with the read-and-clear in b().
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // A nonzero value means g() has run since the last b(), including the first g() from
            // the constructor.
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
            // Reads and zeroes the flags together, so e() returns false after this until g() runs
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
    }
}
