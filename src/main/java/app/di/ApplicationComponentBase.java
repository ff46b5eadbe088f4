/*
 * Adds no behaviour of its own. retainedComponentBuilder is redeclared abstract, so the concrete
 * singleton component must supply the builder that Hilt's retained-component manager uses when an
 * activity needs its retained component.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component as Hilt's runtime reaches it: activities get their retained component
 * builder from it.
 */
public abstract class ApplicationComponentBase implements ApplicationComponent, SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    public abstract t9.b_2 retainedComponentBuilder();
}
