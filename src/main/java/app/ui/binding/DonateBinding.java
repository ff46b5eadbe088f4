/*
 * Binds the donation banner: five slots, the root RelativeLayout and four ids, are mapped and
 * passed to BaseDonateBinding, which keeps the root, the momo icon and the tvPaypal label. The
 * binding holds no variables, so g(), e() and b() only set, test and clear its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

public class DonateBinding extends BaseDonateBinding {

    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.tv_donate, 1);
        viewIdMap.put(R.id.momo, 2);
        viewIdMap.put(R.id.zalopay, 3);
        viewIdMap.put(R.id.tvPaypal, 4);
    }

    public DonateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DonateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to arguments in a different order: slot 2 (momo) becomes the icon, slot 1
        // (tv_donate) goes to tvDonate, and slot 4 (tvPaypal) becomes the label.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[3]);
        // this.root is the RelativeLayout field taken from slot 0, while the plain root is the
        // View parameter, which receives the binding tag.
        this.root.setTag(null);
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
