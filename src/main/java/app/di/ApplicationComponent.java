/*
 * The single injection point for the delegate; the concrete component implements it.
 */
package app.di;

import vn.talrolor.ApplicationDelegate;

/**
 * The application's injector: BaseApplication hands itself to it before onCreate.
 */
public interface ApplicationComponent {
    void injectDelegate(ApplicationDelegate delegate);
}
