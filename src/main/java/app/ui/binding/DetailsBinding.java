/*
 * Holds typed references to the views of the details layout and offers static inflate overloads
 * that all end in ViewDataBinding.inflateInternal with R.layout.activity_details. A subclass
 * supplies the views through the protected constructor, which stores them in final fields after
 * the ViewDataBinding super call. The shorter overloads fill in DataBindingUtil.sDefaultComponent,
 * and the one-argument form also uses a null parent with no attachment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/activity_details.xml (DetailsActivity): the header include
 * (item_details_header, bound by ChapterDetailBinding; DetailsActivity reads it as detailsHeader
 * and DetailsObserver as layoutInfo, the same binding), the "Bölümler" title include, the
 * chapter list, the scroll view around them and the follow button with its icon.
 */
public abstract class DetailsBinding extends ViewDataBinding {

    public final CardView actionButton;
    /** The header include (item_details_header). */
    public final ShowMoreTextBinding detailsHeader;
    public final AppCompatImageView ivFollow;
    /** The same header include as detailsHeader, under the name DetailsObserver reads. */
    public final ShowMoreTextBinding layoutInfo;
    public final RecyclerView recyclerViewDetails;
    public final NestedScrollView scrollView;
    public final TextBinding titleChapter;

    /**
     * The parameters run in field-name order, not in the order the views sit in the layout. Both
     * header parameters are ShowMoreTextBinding, so a subclass that passes them in the wrong
     * places would still compile.
     */
    protected DetailsBinding(Object bindingComponent, View root, int localFieldCount,
            CardView actionButton,
            ShowMoreTextBinding detailsHeader,
            AppCompatImageView ivFollow,
            ShowMoreTextBinding layoutInfo,
            RecyclerView recyclerViewDetails,
            NestedScrollView scrollView,
            TextBinding titleChapter) {
        // The super call must come first, so every field below is assigned only after
        // ViewDataBinding has stored the root and the component.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.detailsHeader = detailsHeader;
        this.ivFollow = ivFollow;
        this.layoutInfo = layoutInfo;
        this.recyclerViewDetails = recyclerViewDetails;
        this.scrollView = scrollView;
        this.titleChapter = titleChapter;
    }

    /**
     * Uses the library's default component, so any component set through DataBindingUtil applies
     * here too.
     */
    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Returns the DetailsBinding that the library builds for R.layout.activity_details; when
        // attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<DetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot,
                component);
    }

    /**
     * With a null parent and no attachment, the layout parameters on the XML root are not applied
     * until the caller adds the view to a parent.
     */
    public static DetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
