/*
 * Returns the activity's ViewModelStore when invoked; ViewModelLazy in ActivityCrawRecycleView
 * keeps its SearchViewModel there, so the same instance survives that activity's configuration
 * changes.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import w6.r1_2;

public final class SearchStore extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SearchStore(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        r1_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
