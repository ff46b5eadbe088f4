package p1;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * The name under which the details screen gets WorkManager.
 */
public final class k_2 {
    private k_2() {
    }

    /** WorkManager.getInstance. */
    public static WorkManager d(Context context) {
        return WorkManager.getInstance(context);
    }
}
