/*
 * Routes BaseBindingActivity's setupViews hook to the abstract setupContent that each subclass
 * supplies.
 */
package app.manga.ui;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the toolbar list screens: a BaseBindingActivity whose subclasses set themselves up in
 * setupContent().
 */
public abstract class BaseToolbarActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {
    public abstract void setupContent();

    @Override
    public void setupViews() {
        // A subclass that overrides setupViews without calling super skips setupContent.
        setupContent();
    }
}
