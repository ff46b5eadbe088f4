/*
 * Abstract base for a binding over a single image view; its constructor passes the component, root
 * view and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    public static final int baseIndex = 0;
    public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
