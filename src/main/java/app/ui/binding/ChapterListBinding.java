/*
 * Binds a RelativeLayout holding the chapter RecyclerView and passes that list to
 * BaseRecyclerBinding as contentView. The binding has no variables; after construction, g() sets
 * its dirty flag, e() tests it and b() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

public class ChapterListBinding extends BaseRecyclerBinding {

    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.recycler_chapter, 1);
    }

    public ChapterListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the view with id recycler_chapter, as
        // viewIdMap sets out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Variant 0 selects the RecyclerView constructor; code that reads contentView must cast it
        // back to RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    public void b() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
