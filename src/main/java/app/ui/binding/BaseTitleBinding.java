package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.anime.model.DetailItem;

/**
 * Abstract base for a titled item: it keeps the title TextView and a DetailItem, which
 * ItemDetailBinding sets through variable id 1 and reads in b().
 */
public abstract class BaseTitleBinding extends TypeItemBinding {

    public static final int baseIndex = 0;
    public BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public final TextView titleView;
    public DetailItem item;
}
