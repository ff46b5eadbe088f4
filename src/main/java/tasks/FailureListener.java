package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The name under which Firebase write listeners are typed: OnFailureListener.
 */
public interface FailureListener extends OnFailureListener {
}
