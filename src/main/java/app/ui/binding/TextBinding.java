package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single TextView; AboutBinding casts its included layout's binding to this type.
 */
public abstract class TextBinding extends ViewDataBinding {

    public static final int baseIndex = 0;
    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public final TextView textView;
}
