/*
 * Declares the views of one reader page row and the ways to inflate it. The three inflate
 * overloads all end in ViewDataBinding.inflateInternal with the item_reads_chapter layout, and
 * that call builds the concrete binding. The constructor stores each view once. It also exposes
 * the spinner and the placeholder a second time under other names, so code written against either
 * name reaches the same widgets.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_reads_chapter.xml, one reader page (ReadsChapterAdapter): the page
 * image over a loading placeholder, with spinner and retry button, and the container of the
 * native-ad or donate row. CoverBitmapTarget reads the spinner as progressView and the
 * placeholder as statusView.
 */
public abstract class ReadsItemBinding extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final ImageView imageView;
    public final TextView placeholder;
    public final ProgressBar progressBar;
    public final Button retryView;
    /** The spinner (the same view as progressBar), as CoverBitmapTarget reads it. */
    public final ProgressBar progressView;
    /** The placeholder (the same view as placeholder), as CoverBitmapTarget reads it. */
    public final View statusView;

    protected ReadsItemBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            ImageView imageView,
            TextView placeholder,
            ProgressBar progressBar,
            Button retryView) {
        // localFieldCount is the number of observable fields the layout watches;
        // ReadsItemBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.imageView = imageView;
        this.placeholder = placeholder;
        this.progressBar = progressBar;
        this.retryView = retryView;
        // These are aliases, not copies: hiding progressView hides progressBar, and changing
        // statusView changes placeholder.
        this.progressView = progressBar;
        this.statusView = placeholder;
    }

    public static ReadsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, so no component has to be supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static ReadsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates the layout into root, attached only when attachToRoot is true, and returns the
        // binding tied to it. The type argument assumes the layout's binding extends this class.
        return ViewDataBinding.<ReadsItemBinding>inflateInternal(inflater, R.layout.item_reads_chapter, root, attachToRoot,
                component);
    }

    public static ReadsItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root element's layout_ attributes are not applied, and the row
        // comes back unattached.
        return inflate(inflater, null, false);
    }
}
