/*
 * Hilt's fragment entry points forward to abstract methods that the concrete component supplies.
 * MainFragment injection comes in through the MainFragmentInjector inject method and passes on to
 * injectMainFragment. injectFragmentUi has no forwarding method in this class.
 */
package app.di;

import app.fragment.FragmentUi;
import app.fragment.MainFragment;
import app.fragment.MainFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-fragment component: the ViewModel factory source and the two fragments' injectors.
 */
public abstract class FragmentC implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, MainFragmentInjector {
    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    public abstract void injectMainFragment(MainFragment fragment);

    public abstract void injectFragmentUi(FragmentUi fragment);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    @Override
    public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
    }
}
