/*
 * Adds a status field on top of ChapterItemBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base of StatusTextBinding: the chapter row of layout/item_details_chapter.xml, whose one
 * TextView (@id/status) is both status and ChapterItemBinding's title.
 */
public abstract class BaseStatusBinding extends ChapterItemBinding {

    public final TextView status;

    protected BaseStatusBinding(Object bindingComponent, View root, int localFieldCount,
            TextView status) {
        // One TextView goes up as title and is also stored as status, so both fields name the same
        // view and text set through either shows in both.
        super(bindingComponent, root, localFieldCount, status);
        this.status = status;
    }
}
