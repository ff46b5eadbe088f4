/*
 * Static forwarder to WorkManager.getInstance(context), which returns the process-wide
 * WorkManager; private constructor, no state.
 */
package workmanager;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * The name under which the home fragment reaches WorkManager.
 */
public final class WorkManagers {
    private WorkManagers() {
    }

    public static WorkManager getInstance(Context context) {
        return WorkManager.getInstance(context);
    }
}
