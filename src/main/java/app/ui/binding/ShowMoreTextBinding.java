/*
 * Abstract base for the chapter detail card: of the six views passed in, it keeps the
 * ShowMoreTextView and the plain TextView, each under two field names read by different callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;
import vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView;

public abstract class ShowMoreTextBinding extends ViewDataBinding {

    public ShowMoreTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btNextChapter
        , Button btPreChapter, AspectRatioView image_view
        , AppCompatImageView ivHomeItem
        , ShowMoreTextView showMoreText, TextView status
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = showMoreText;
        // statusView and tvTitle are the same TextView, so writing through either name updates
        // that one view.
        this.statusView = status;
        this.tvTitle = status;
        this.tvDescription = showMoreText;
    }
    public final ShowMoreTextView descriptionView;
    public final TextView statusView;
    /** The title view (@id/title), as DetailsActivity reads it. */
    public final TextView tvTitle;
    /** The description (@id/status), as DetailsActivity and DetailsObserver read it. */
    public final ShowMoreTextView tvDescription;
}
