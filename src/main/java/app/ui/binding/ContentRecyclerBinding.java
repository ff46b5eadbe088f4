/*
 * Abstract base that keeps the included TextBinding as contentBinding, the binding AboutBinding
 * forwards its g(), e() and b() work to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentRecyclerBinding extends ViewDataBinding {

    public ContentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvAbout
        , TextBinding titli, TextView tvAboutApp
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = titli;
    }
    /**
     * Same as the first constructor with the arguments reordered; AboutBinding calls this one and
     * passes the TextBinding first.
     */
    public ContentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextBinding titli
        , RecyclerView rvAbout, TextView tvAboutApp
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = titli;
    }
    public final TextBinding contentBinding;
}
