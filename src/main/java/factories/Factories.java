/*
 * One static call that gives a fragment Hilt's default ViewModel factory around a delegate.
 */
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The name under which the Hilt fragment bases wrap their ViewModel factory; it hands on to
 * Hilt's DefaultViewModelFactories.
 */
public final class Factories {
    private Factories() {
    }

    /**
     * The delegate serves the ViewModels Hilt does not inject, and Hilt's factory serves the rest.
     */
    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
