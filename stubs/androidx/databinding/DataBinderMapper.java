// Stand-in for the data-binding runtime's DataBinderMapper (databinding-runtime is not served
// here). A mapper turns a layout id (or a root tag such as "layout/item_x_0") into the generated
// binding class for that layout; DataBindingUtil asks the app's mapper for every bind.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /**
     * Builds the binding for a layout whose single root is {@code view}, or returns null when
     * this mapper does not know {@code layoutId}.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Builds the binding for a merge layout that left several roots in its parent, or returns
     * null when this mapper does not know {@code layoutId}.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** Layout id for a root tag such as "layout/item_x_0", or 0 when the tag is unknown. */
    public abstract int getLayoutId(String tag);

    /** Name of a BR variable id, or null when this mapper does not know it. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of other modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
