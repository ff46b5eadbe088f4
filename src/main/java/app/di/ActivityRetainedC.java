/*
 * Hilt calls the named entry points, and each one simply returns its abstract counterpart, so the
 * concrete component only implements a() and b(). Activity components are built through the
 * builder returned from a(). The retained lifecycle returned from b() lets holders register work
 * to run when the retained scope is cleared.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives configuration changes: it builds activity components and holds the
 * retained lifecycle. a() and b() are the component's own names for the two entry points.
 */
public abstract class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public abstract t9.a_2 a();

    public abstract ActivityRetainedLifecycle b();

    @Override
    public t9.a_2 activityComponentBuilder() {
        return a();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return b();
    }
}
