/*
 * Abstract pass-through layer: its constructor forwards the component, root view and local field
 * count unchanged to FloatFollowButtonBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends FloatFollowButtonBinding {

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
