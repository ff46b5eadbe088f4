package app.manga.ui;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the story-list screen: a BaseBindingActivity with the app's Hilt entry point.
 */
public abstract class AppBaseListActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {
}
