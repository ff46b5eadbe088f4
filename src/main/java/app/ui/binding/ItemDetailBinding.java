/*
 * Binds a card that shows a DetailItem's label and colours itself by the item's selected state.
 * The item comes in through m() with variable id 1, which stores it, sets dirty bit 0x1 and calls
 * l(); g() sets bit 0x2 instead. b() takes and clears the flags under the lock, and if either low
 * bit is set it writes the label into the title and applies the chosen text and card colours.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import content.ContextColors;

import en.manga.comics.guncelmanga.R;

import app.anime.model.DetailItem;

public class ItemDetailBinding extends BaseTitleBinding {

    public long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: slot 0 is the CardView root and slot 1 is the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        // The flags are copied and zeroed in one locked step, so a variable set during the rest of
        // b() leaves a fresh flag for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItem item = this.item;
        java.lang.String itemName = null;
        int colorItem = 0;
        int colorText = 0;
        boolean itemRead = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null and the read state false, so the card shows as
                // unread.
                if (item != null) {
                    // read item.name
                    itemName = item.label;
                    // read item.read
                    itemRead = item.selected;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemRead) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // the read state picks the card and text colours
            colorItem = itemRead ? ContextColors.getColor(c.getContext(), R.color.colorPrimary) : ContextColors.getColor(c.getContext(), R.color.white);
            colorText = itemRead ? ContextColors.getColor(c.getContext(), R.color.white) : ContextColors.getColor(c.getContext(), R.color.black);
        }
        // Example: after m(1, item) the flags are 0x1, and 0x1 & 0x3 is 1, so the views refresh; a
        // selected item gives white text on a colorPrimary card, and an unselected one gives black
        // text on white.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(titleView, itemName);
            titleView.setTextColor(colorText);
            cardView.setCardBackgroundColor(colorItem);
        }
    }

    @Override
    public void g() {
        synchronized (this) {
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
        switch(variableId) {
            case 1: {
                item = (DetailItem) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                synchronized (this) {}
                l();
                break;
            }
            default:
                // Any id other than 1 is refused and leaves the flags untouched.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public final CardView cardView;
}
