/*
 * Binds a RelativeLayout holding one TextView with id status and passes that view to
 * BaseStatusBinding. It has no variables, so m() accepts any id, g() sets the dirty flag and calls
 * l(), e() reports it and b() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

public class StatusTextBinding extends BaseStatusBinding {

    /**
     * All bits are set at the start, so e() is true until the first b().
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.status, 1);
    }

    public StatusTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the status view at the index given in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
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
