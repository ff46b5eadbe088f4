/*
 * Returns the given activity's default ViewModel factory on each invoke. DetailsActivity passes it
 * to ViewModelLazy, so its view model is built with that factory on first access.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
