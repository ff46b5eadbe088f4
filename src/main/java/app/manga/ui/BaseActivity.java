package app.manga.ui;

import compat.CompatActivity;

/**
 * Base of the screens that set their own content view (no data-binding container), with the
 * app's Hilt entry point.
 */
public abstract class BaseActivity extends CompatActivity {
}
