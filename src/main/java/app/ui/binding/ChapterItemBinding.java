/*
 * Abstract binding for item_details_chapter that holds a single TextView as title, with inflate
 * overloads that end in inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_details_chapter.xml, one chapter row of the details list
 * (ChapterListAdapter): title is the row's TextView (@id/status). BaseStatusBinding and its
 * implementation StatusTextBinding build it.
 */
public abstract class ChapterItemBinding extends ViewDataBinding {

    public final TextView title;

    /**
     * Subclasses pass in the row's TextView; BaseStatusBinding passes the same view it keeps as
     * status.
     */
    protected ChapterItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    public static ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates R.layout.item_details_chapter and casts to this type. There is no one-argument
        // overload, so pass a null root and false for an unattached row.
        return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.item_details_chapter,
                root, attachToRoot, component);
    }
}
