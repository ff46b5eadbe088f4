/*
 * Hilt-aware base for binding fragments. It lazily creates a FragmentComponentManager and wraps
 * the attached context, so the fragment's context and inflater carry the Hilt component. It
 * injects members once. Both onAttach overloads create the wrapper before inject; the Activity
 * overload first checks that a repeat attach reaches the same Activity. getContext,
 * onGetLayoutInflater and the default ViewModel factory all pass through the wrapper or through
 * Factories.wrap.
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

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentProvider {
    
    /**
     * Created once, on first need, and then reused by getContext and the Activity check in
     * onAttach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Together with componentLock, volatile gives double-checked lazy creation, so concurrent
     * callers share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so that a later onAttach through either overload does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwraps ContextWrappers down to the first Activity. The earlier wrapper must lead to
            // the same Activity, otherwise checkState fails.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            
            if (context != activity) {
                z = false;
            }
        }

        Util.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that is wrapped together with the
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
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
            // Uses the base Fragment's context, because this class's getContext calls back into
            // this method.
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
        // Before attach, both are null and the method returns null, as the base Fragment does.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through Factories.wrap together with this fragment before
        // it is returned.
        return Factories.wrap(this, defaultViewModelProviderFactory);
    }

    public void inject() {
        if (!injected) {
            // Requires this to be a MainFragment and the component to be a MainFragmentInjector;
            // otherwise the casts throw ClassCastException.
            injected = true;
            ((MainFragmentInjector) generatedComponent()).inject((MainFragment) this);
        }
    }
}
