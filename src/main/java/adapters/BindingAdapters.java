/*
 * A static forwarder: setText passes the view and text straight on to the runtime adapter, so
 * every caller goes through that one call.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The name under which generated bindings set a TextView's text; it hands on to the data-binding
 * runtime's TextViewBindingAdapter.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
