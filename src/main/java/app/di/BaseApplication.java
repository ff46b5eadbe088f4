/*
 * Creates the root AppComponentImpl from this application's context through
 * ApplicationComponentManager, which calls the supplier when the component is first requested and
 * returns it from generatedComponent.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import vn.talrolor.ApplicationDelegate;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this), null);
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override public void onCreate() {
    ((ApplicationComponent) generatedComponent()).injectDelegate((ApplicationDelegate) this);
    super.onCreate();
  }
}
