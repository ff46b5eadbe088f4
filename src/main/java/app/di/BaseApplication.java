package app.di;

import android.app.Application;

import vn.talrolor.ApplicationDelegate;

public abstract class BaseApplication extends Application implements w9.b_2 {
  /**
   * The component is created inside this callback, with the application itself as its context.
   */
  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    @Override
    public Object get() {
      return new AppComponentImpl(new v9.a_2(BaseApplication.this), null);
    }
  });

  @Override
  public final Object f() {
    return componentManager.f();
  }

  /**
   * Injection runs before super.onCreate(). The cast fails with ClassCastException unless the
   * concrete application is an ApplicationDelegate.
   */
  @Override public void onCreate() {
    ((ApplicationComponent) f()).injectDelegate((ApplicationDelegate) this);
    super.onCreate();
  }
}
