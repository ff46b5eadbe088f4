/*
 * Lets an implementation of onError serve as a task failure listener: the default onFailure passes
 * the exception straight on.
 */
package callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The name under which a task's failure handler is declared: a play-services OnFailureListener
 * whose onFailure goes to onError.
 */
public interface ChapterClickListener extends OnFailureListener {
    void onError(Exception e);

    @Override
    default void onFailure(Exception e) {
        onError(e);
    }
}
