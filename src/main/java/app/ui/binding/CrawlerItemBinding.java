/*
 * Abstract binding for item_crawler_adapter that exposes image, lastChapter, remove and title,
 * each set once by the implementation, with three inflate overloads that lead into
 * inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_crawler_adapter.xml, one crawled title (CrawlerAdapter) with its
 * remove button.
 */
public abstract class CrawlerItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView lastChapter;
    public final Button remove;
    public final TextView title;

    /**
     * The views arrive as image, lastChapter, remove, title, an order the implementation must
     * follow when it picks slots.
     */
    protected CrawlerItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image,
            TextView lastChapter,
            Button remove,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.lastChapter = lastChapter;
        this.remove = remove;
        this.title = title;
    }

    public static CrawlerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static CrawlerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates R.layout.item_crawler_adapter; attachToRoot decides whether the row is added to
        // root.
        return ViewDataBinding.<CrawlerItemBinding>inflateInternal(inflater, R.layout.item_crawler_adapter, root, attachToRoot,
                component);
    }

    public static CrawlerItemBinding inflate(LayoutInflater inflater) {
        // No parent and unattached, so no parent layout params apply.
        return inflate(inflater, null, false);
    }
}
