/*
 * Builds the reader page binding from an inflated item_reads_chapter tree. mapBindings collects
 * six views into slots by id. The private constructor casts slots 1 to 5 into the superclass
 * fields and keeps the root row from slot 0, then the binding is tagged onto the root. The layout
 * has no variables, so the dirty-flag methods only track whether a pass is pending, and a pass
 * just clears that. The slot numbers in sViewsWithIds, the count passed to mapBindings and the
 * casts must change together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/item_reads_chapter.xml: slot 0 is the root LinearLayout,
 * @id/adContainer in slot 1, @id/imageView in slot 2, @id/placeholder in slot 3, @id/progressBar
 * in slot 4, @id/retryView in slot 5.
 */
public class ReadsItemBindingImpl extends ReadsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // A view whose id is absent from the inflated tree leaves its slot null, and the field
        // cast from that slot is null too.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.retryView, 5);
    }

    private final LinearLayout mboundView0;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public ReadsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5. A smaller count would make the
        // higher casts read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReadsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[4]
                , (Button) bindings[5]);
        // If the layout declares a different widget type for any slot, this cast or the ones in
        // the super call throw ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // The dirty bit is set during construction, before any caller can run a pass.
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
            // A nonzero value means pending. Because the field starts at -1, a pass is pending
            // until the first b().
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
            // Taken and cleared under one lock, so a g() after this point is seen by the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
    }
}
