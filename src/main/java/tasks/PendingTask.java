/*
 * Carries a finished Task to a CompleteListener in one public final field, set once at
 * construction.
 */
package tasks;

import com.google.android.gms.tasks.Task;

/**
 * The name under which a completed Task reaches a CompleteListener.
 */
public final class PendingTask {
    public final Task<?> task;

    public PendingTask(Task<?> task) {
        this.task = task;
    }
}
