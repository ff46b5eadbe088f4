/*
 * Declares the notify screen's three view references and its inflate entry points. The concrete
 * subclass finds the views and hands them to the protected constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

/**
 * Binding of layout/activity_notify.xml (NotifyActivity): toolbar, paged list and the text
 * shown when the list is empty.
 */
public abstract class ActivityNotifyBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final Toolbar myToolbarNotify;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
     */
    protected ActivityNotifyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyText,
            Toolbar myToolbarNotify,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.myToolbarNotify = myToolbarNotify;
        this.recyclerView = recyclerView;
    }

    public static ActivityNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }

    public static ActivityNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Returns the binding obtained for R.layout.activity_notify, typed as this class.
        return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, root, attachToRoot,
                component);
    }

    public static ActivityNotifyBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached for the caller to
        // place.
        return inflate(inflater, null, false);
    }
}
