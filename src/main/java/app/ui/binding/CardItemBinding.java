/*
 * Binds a card layout holding an AspectRatioView, an image and a title, and passes them to
 * AspectImageTitleBinding. It has no bound variables: m() accepts every id without storing
 * anything, g() marks the binding dirty and calls l(), e() reports whether flags are pending, and
 * b() only clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public class CardItemBinding extends AspectImageTitleBinding {

    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.iv_home_item, 2);
        viewIdMap.put(R.id.title, 3);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the CardView root, and image_view, iv_home_item and title go to the
        // indexes given in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0, (AspectRatioView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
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
