package app.manga.ui;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the details screen: a BaseBindingActivity with the app's Hilt entry point.
 */
public abstract class AppBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {
}
