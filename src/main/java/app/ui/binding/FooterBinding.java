/*
 * Holds typed references to the retry button, progress bar and error text of the footer layout,
 * and provides inflate overloads that all reach ViewDataBinding.inflateInternal with
 * R.layout.item_footer. A subclass passes the three views to the protected constructor once, and
 * they never change after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/item_footer.xml, the load-state footer of the paged lists
 * (LoadStateFooterAdapter).
 */
public abstract class FooterBinding extends ViewDataBinding {

    public final Button buttonRetry;
    public final ProgressBar progressBar;
    public final TextView textViewError;

    /**
     * The three view types differ, so passing them in the wrong order would not compile.
     */
    protected FooterBinding(Object bindingComponent, View root, int localFieldCount,
            Button buttonRetry,
            ProgressBar progressBar,
            TextView textViewError) {
        super(bindingComponent, root, localFieldCount);
        this.buttonRetry = buttonRetry;
        this.progressBar = progressBar;
        this.textViewError = textViewError;
    }

    /**
     * Fills in DataBindingUtil.sDefaultComponent as the component.
     */
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is true, the inflated footer is added to root.
        return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.item_footer, root, attachToRoot,
                component);
    }

    /**
     * With a null parent, the footer's XML layout parameters take effect only once a parent such
     * as the RecyclerView adds it.
     */
    public static FooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
