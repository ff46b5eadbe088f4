/*
 * Function0 that returns the fragment captured at construction. MainFragment wraps it in a
 * ViewModelStoreProducer to reach that fragment's ViewModelStore.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import runtime.Closure;

public final class FragmentProvider extends Closure implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
