// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): a path into the
// in-process tree of FirebaseDatabase that reads, writes and listens at that path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No push(), removeValue() or removeEventListener() here, unlike Firebase.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The location below this one; "a/b" goes down two levels. */
    public DatabaseReference child(String pathString) {
        // Segments are not checked here; Firebase's child() throws DatabaseException for '.', '#',
        // '$', '[' or ']'.
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }

    /** The last path segment, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Replaces the value here (null removes it). The task is complete once the tree holds the
     * new value; value listeners whose value changed are told on the main thread.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, JsonTree.toStored(value));
        // The task is already complete on return; Firebase's completes only when the server
        // confirms the write.
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.getTask();
    }

    /** The current value, as an already completed task. */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> done = new TaskCompletionSource<>();
        done.setResult(database.read(path));
        return done.getTask();
    }

    /** Calls onDataChange once, on the main thread, with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, false);
    }

    /** Calls onDataChange now (on the main thread) and again after each write that changes the value. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, true);
        return listener;
    }

    /** Accepted and ignored: the in-process tree is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }
}
