/*
 * Builds one list-item binding: mapBindings fills four slots using the ids in the static block,
 * HomeItemBinding receives the chapter text, image and title, and this class keeps the root
 * CardView. One dirty flag records pending work: the constructor's g() sets it to 0x1, e() reports
 * it, and b() clears it while holding the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/item_home.xml: slot 0 is the root CardView,
 * @id/image in slot 1, @id/title in slot 2, @id/chapter in slot 3.
 */
public class HomeItemBindingImpl extends HomeItemBinding {

    /**
     * This is null because the item includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-mapped views take slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.chapter, 3);
    }

    private final CardView mboundView0;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public HomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, one for the root and one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chapter, from slot 3, comes first because the parameter order is chapter, image, title;
        // image takes slot 1 and title slot 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag once mapBindings has placed it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        // Called last so that the binding starts dirty only after every field is assigned.
        g();
    }

    @Override
    public void g() {
        // The lock makes this write exclusive with the check in e() and the clear in b().
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Takes and zeroes the flags in one locked step, so e() is false afterwards until g()
            // runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
    }
}
