/*
 * Binds a layout made of a single Toolbar and passes it to BaseToolbarBinding; with no variables,
 * g() sets the dirty flag and calls l(), e() tests it and b() clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

public class ToolbarBinding extends BaseToolbarBinding {

    public long mDirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no tables, so slot 0 is the Toolbar at the root.
        super(bindingComponent, root, 0, (Toolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.toolbar.setTag(null);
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
        // Every variable id is reported as set, yet none is stored or marks the binding dirty.
        return true;
    }

    @Override
    public void b() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
