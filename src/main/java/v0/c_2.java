/*
 * Static bridge with a private constructor: a(module) returns the application Context held by
 * Hilt's ApplicationContextModule, by way of its generated factory's static provideContext.
 */
package v0;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * The name under which the component asks the application context module for the context; it
 * hands on to Hilt's ApplicationContextModule_ProvideContextFactory.
 */
public final class c_2 {
    private c_2() {
    }

    public static Context a(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
