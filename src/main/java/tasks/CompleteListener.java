/*
 * Lets a write listener be written as one method taking a PendingTask: the default
 * onComplete(Task<Void>) wraps the task and forwards it, so a lambda is enough.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The name under which Firebase write listeners are typed: OnCompleteListener, receiving the task
 * as a PendingTask.
 */
public interface CompleteListener extends OnCompleteListener<Void> {
    void onComplete(PendingTask task);

    @Override
    default void onComplete(Task<Void> task) {
        onComplete(new PendingTask(task));
    }
}
