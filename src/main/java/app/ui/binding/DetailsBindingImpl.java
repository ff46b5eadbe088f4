/*
 * Maps the inflated details layout into an eight-slot array, passes the typed views and the two
 * included bindings to DetailsBinding, and tracks whether any binding work is still pending.
 * Construction runs in this order: mapBindings, the super constructor, registration of the
 * includes, tag clearing and finally g(), which sets the dirty flag and calls l(). e() reports
 * pending work from its own flags or from either include. b() clears the flags under the same lock
 * and then calls c() on both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Generated-style binding of layout/activity_details.xml: slot 0 is the root RelativeLayout,
 * the LinearLayout tagged binding_1 in slot 1, the binding of the included item_details_header in
 * slot 2, the binding of the included item_details_title_chapter in slot 3, @id/actionButton in
 * slot 4, @id/ivFollow in slot 5, @id/recycler_view_details in slot 6, @id/scrollView in slot 7.
 */
public class DetailsBindingImpl extends DetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array is sized to the eight slots. setIncludes places both includes inside the view
        // in slot 1, with item_details_header going to slot 2 and item_details_title_chapter to
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"item_details_header", "item_details_title_chapter"},
                new int[] {2, 3},
                new int[] {R.layout.item_details_header, R.layout.item_details_title_chapter});
        // These views are found by resource id. For example, R.id.actionButton maps to 4, so
        // bindings[4] is later cast to CardView and becomes actionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.ivFollow, 5);
        sViewsWithIds.put(R.id.recycler_view_details, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
    }

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    /** Dirty bits: 0x1 = invalidateAll. */
    private long mDirtyFlags = -1L;

    public DetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 to 7, one more than the highest index listed in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 4
        // comes first, slot 2 is passed twice and slot 3 comes last.
        super(bindingComponent, root, 2
                , (CardView) bindings[4]
                , (ShowMoreTextBinding) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (ShowMoreTextBinding) bindings[2]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[7]
                , (TextBinding) bindings[3]);
        // Registers the included bindings as children of this one; they are read from the fields
        // that the super call just set.
        setContainedBinding(this.detailsHeader);
        setContainedBinding(this.titleChapter);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the view's tag once mapBindings has used it to put the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so that
        // DataBindingUtil.getBinding on that view can return it.
        root.setTag(R.id.dataBinding, this);
        // This call must run last because g() dereferences detailsHeader and titleChapter, which
        // are set only after the super constructor returns.
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            // The lock makes this write exclusive with the read-and-clear in b() and the check in
            // e().
            mDirtyFlags = 0x1L;
        }
        // Calls g() on both includes before l(), so all three bindings are marked together.
        detailsHeader.g();
        titleChapter.g();
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when this binding's own flags are zero, and the first true
        // answer ends the check.
        if (detailsHeader.e()) {
            return true;
        }
        if (titleChapter.e()) {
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
            // Reads and zeroes the flags in one locked step. A g() call that arrives during
            // binding therefore leaves 0x1 for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No binding expressions in this layout.
        detailsHeader.c();
        // Calls c() on the includes after this binding's own flags are cleared, header first.
        titleChapter.c();
    }
}
