package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The name under which Firebase write listeners are typed: OnSuccessListener.
 */
public interface SuccessListener extends OnSuccessListener<Object> {
}
