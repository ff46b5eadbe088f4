/*
 * Abstract base whose one field, contentView, holds either a RecyclerView or an AspectRatioView,
 * so subclasses must cast it back to the type they passed in, as RecyclerBinding does.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    /**
     * ChapterListBinding calls this constructor with variant 0 and RecyclerBinding with variant 1.
     */
    public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, int variant) {
        // every variant initialises the same field
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = recyclerView;
    }
    public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = imageView;
    }
    public final Object contentView;
}
