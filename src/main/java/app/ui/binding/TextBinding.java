/*
 * Abstract base for the item_details_title_chapter layout, the same layout AboutBinding includes
 * as its nested binding; it keeps the single TextView and can inflate that layout directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

public abstract class TextBinding extends ViewDataBinding {

    public static final int baseIndex = 0;
    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public final TextView textView;

    public static TextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static TextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When no component is given, the two-argument overload passes DataBindingUtil's default;
        // attachToRoot decides whether the view joins the given parent.
        return ViewDataBinding.<TextBinding>inflateInternal(inflater, R.layout.item_details_title_chapter, root,
                attachToRoot, component);
    }
}
