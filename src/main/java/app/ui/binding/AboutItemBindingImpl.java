/*
 * Binds an ItemAbout's title and href into two TextViews under a CardView. setItemAbout stores the
 * item and sets dirty bit 0x1, and m routes variable id 2 to it. e reports pending bits, and g
 * resets the flags to 0x2. b takes and clears the flags under the lock, then writes both texts if
 * either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.anime.model.ItemAbout;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/item_about.xml: slot 0 is the root CardView,
 * the TextView tagged binding_1 in slot 1, the TextView tagged binding_2 in slot 2.
 */
public class AboutItemBindingImpl extends AboutItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final CardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    /** Dirty bits: 0x1 = itemAbout, 0x2 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public AboutItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the tagged views; with sViewsWithIds null, no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AboutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // g sets the flags to 0x2, so the first b pass writes both texts, as null, even if no item
        // has been set.
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; 0x2 alone still passes b's 0x3
            // test.
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (2 == variableId) {
            setItemAbout((ItemAbout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemAbout(ItemAbout itemAbout) {
        this.mItemAbout = itemAbout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        l();
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAbout itemAbout = mItemAbout;
        String itemAboutTitle = null;
        String itemAboutHref = null;
        // Example: after setItemAbout the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts
        // are written. A second b with flags 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null to both TextViews.
            if (itemAbout != null) {
                itemAboutTitle = itemAbout.getTitle();
                itemAboutHref = itemAbout.getHref();
            }
            TextViewBindingAdapter.setText(mboundView1, itemAboutTitle);
            TextViewBindingAdapter.setText(mboundView2, itemAboutHref);
        }
    }
}
