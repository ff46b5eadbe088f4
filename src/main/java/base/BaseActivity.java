/*
 * Gives screens built on BaseBindingActivity a final hideProgress() that only calls hideLoading(),
 * with the binding type left as plain ViewDataBinding.
 */
package base;

import androidx.databinding.ViewDataBinding;

import app.manga.ui.BaseBindingActivity;

/**
 * Base of the notify screen: a BaseBindingActivity, with hideProgress() for its hideLoading().
 */
public abstract class BaseActivity extends BaseBindingActivity<ViewDataBinding> {
    public final void hideProgress() {
        hideLoading();
    }
}
