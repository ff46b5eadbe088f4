/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked;
 * ActivityCrawRecycleView passes it to ViewModelLazy to build its SearchViewModel on first access.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SearchFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
