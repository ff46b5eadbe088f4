/*
 * Binds an about screen whose root layout includes the item_details_title_chapter layout as a
 * nested binding, beside a text view and a recycler view. The static tables tell mapBindings how
 * to fill four slots, and the constructor hands slot 1, the included binding, to
 * ContentRecyclerBinding as contentBinding. g(), e() and b() each handle this binding's own dirty
 * flags and then forward to that nested binding, so the two are reset, checked and cleared
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

public class AboutBinding extends ContentRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Four slots: 0 is the root RelativeLayout, 1 the included binding, 2 tvAboutApp and 3
        // rvAbout; the include sits inside slot 0 and fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"item_details_title_chapter"}, new int[]{1}, new int[]{R.layout.item_details_title_chapter});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvAboutApp, 2);
        viewIdMap.put(R.id.rvAbout, 3);
    }

    /**
     * All bits are set at the start, so e() reports pending work until b() first clears the flags.
     */
    public long mDirtyFlags = -1L;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]);
        // the included layout's binding points back to this one
        ViewDataBinding included = this.contentBinding;
        if (included != null) {
            included.i = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.contentBinding.g();
        l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.e()) {
            return true;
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
        this.contentBinding.c();
    }
}
