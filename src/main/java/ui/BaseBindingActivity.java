/*
 * Fixes the binding type to ViewDataBinding and routes the base class's setupViews call to
 * setupUi, the one method subclasses must implement.
 */
package ui;

import androidx.databinding.ViewDataBinding;

/**
 * The home screen's name for app.manga.ui.BaseBindingActivity, whose subclass sets itself up in
 * setupUi().
 */
public abstract class BaseBindingActivity extends app.manga.ui.BaseBindingActivity<ViewDataBinding> {
    public abstract void setupUi();

    @Override
    public void setupViews() {
        setupUi();
    }
}
