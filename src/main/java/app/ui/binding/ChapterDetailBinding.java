/*
 * Binds a chapter detail card: mapBindings fills seven slots from the ids in viewIdMap, and the
 * constructor hands six of them to ShowMoreTextBinding, clears the CardView root's tag and
 * registers this binding on the root. No variables are bound, so m() accepts any id, g() sets the
 * flag and calls l(), e() checks the flag and b() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView;

public class ChapterDetailBinding extends ShowMoreTextBinding {

    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.iv_home_item, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.status, 4);
        viewIdMap.put(R.id.btPreChapter, 5);
        viewIdMap.put(R.id.btNextChapter, 6);
    }

    public ChapterDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ChapterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 6 (btNextChapter) comes first, slot
        // 4, the @id/status view, is cast to ShowMoreTextView and becomes the description, and
        // slot 3, @id/title, becomes the status text field.
        super(bindingComponent, root, 0, (Button) bindings[6]
        , (Button) bindings[5]
        , (AspectRatioView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ShowMoreTextView) bindings[4]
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
