/*
 * Holds one shared, stateless callback that ignores every result. Registering it with any activity
 * launcher therefore has no effect beyond meeting the launcher API.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks for activities the app launches.
 */
public final class LauncherCallbacks {
    /** The reader's result: the details screen needs nothing from it. */
    public static final ActivityResultCallback<ActivityResult> RESULT_CALLBACK = result -> {
    };

    private LauncherCallbacks() {
    }
}
