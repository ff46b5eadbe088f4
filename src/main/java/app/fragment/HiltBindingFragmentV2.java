/*
 * Hilt binding fragment base with the same lifecycle as HiltBindingFragment, except that injection
 * goes through app.di.FragmentC into a FragmentUi. The component manager is created lazily under a
 * lock. The context wrapper is built once and reused by getContext and the layout inflater. Each
 * onAttach overload makes sure the wrapper exists before calling inject.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import factories.Factories;

import support.Util;

public abstract class HiltBindingFragmentV2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentProvider {
    
    /**
     * Stays null until the first attach or getContext call after the base Fragment has a context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read outside the lock and written inside it; volatile makes the new manager visible to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean result = true;

        if (this.contextWrapper != null) {
            Context context = this.contextWrapper;
            // Strips wrappers until an Activity is reached, so a repeat attach is compared with
            // the real host and not with the wrapper.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // On the first attach contextWrapper is still null, so result stays true and the check
            // passes.
            result = context == activity;
        }

        Util.checkState(
            result, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater context lets inflated views reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext avoids recursing through the overridden getContext.
            Context context = super.getContext();
            contextWrapper = (ContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach, when no wrapper could have been built yet.
        if (super.getContext() == null 
            && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Factories.wrap receives this fragment with the default factory.
        return Factories.wrap(this, factory);
    }

    public void inject() {
        if (!injected) {
            // Marked before the call, so a failing injection is not retried. Subclasses must be
            // FragmentUi for the cast to succeed.
            injected = true;
            ((app.di.FragmentC) generatedComponent()).injectFragmentUi((FragmentUi) this);
        }
    }
}
