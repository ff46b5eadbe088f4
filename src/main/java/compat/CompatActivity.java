/*
 * Base activity that builds its Hilt activity component lazily and injects itself before its
 * context is first used. The component manager is created once under a lock. inject runs from a
 * context-available listener registered in the constructor. The view model factory wraps the
 * AppCompat default with Hilt's factory. Subclasses that override inject must keep the once-only
 * guard.
 */
package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityC;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's AppCompatActivity, with Hilt's activity entry point: it holds the activity component,
 * has it inject the activity once a context is available, and makes ViewModels through the
 * component's factory (intent extras become their SavedStateHandle defaults).
 */
public abstract class CompatActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public CompatActivity() {
        // Registering the listener in the constructor means it is in place before onCreate
        // delivers the context, so injected fields are set by the time a subclass's super.onCreate
        // returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the volatile field lets later reads skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set before injecting, so a second delivery of the context does not inject
        // again.
        if (!injected) {
            injected = true;
            ((ActivityC) generatedComponent()).inject(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands every other view model to the default
        // factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
