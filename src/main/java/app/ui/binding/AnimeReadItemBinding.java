/*
 * Abstract binding for item_anime_readed. It exposes the image, lastChapter and title views its
 * implementation hands in, plus three inflate overloads that lead into inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_anime_readed.xml, one title of the recently read strip
 * (AnimeReadAdapter).
 */
public abstract class AnimeReadItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView lastChapter;
    public final TextView title;

    /**
     * The views arrive in the order image, lastChapter, title, and the implementation must pass
     * its slots in that order.
     */
    protected AnimeReadItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image,
            TextView lastChapter,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.lastChapter = lastChapter;
        this.title = title;
    }

    public static AnimeReadItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static AnimeReadItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates R.layout.item_anime_readed and casts the result to this type.
        return ViewDataBinding.<AnimeReadItemBinding>inflateInternal(inflater, R.layout.item_anime_readed, root, attachToRoot,
                component);
    }

    public static AnimeReadItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so no parent layout params apply.
        return inflate(inflater, null, false);
    }
}
