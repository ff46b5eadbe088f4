// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served here): one shared
// in-process JSON tree, seeded on first use from the classpath resource /firebase-database.json,
// whose value listeners are called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Object lock = new Object();
    /** Root in stored form (see JsonTree), null when the tree is empty; guarded by lock. */
    private JsonElement root;
    /** Listeners from addValueEventListener; guarded by lock. */
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    /**
     * Firebase's getInstance works through the default FirebaseApp and a remote database; this
     * stub uses neither and seeds one local tree from the classpath on its first call.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(JsonTree.load("/firebase-database.json"));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    DataSnapshot read(List<String> path) {
        synchronized (lock) {
            return new DataSnapshot(keyOf(path), JsonTree.get(root, path));
        }
    }

    /** Puts value (stored form, null removes) at path and tells each listener whose value changed. */
    void write(List<String> path, JsonElement value) {
        synchronized (lock) {
            JsonElement before = root;
            root = JsonTree.set(root, path, 0, value);
            for (Registration r : registrations) {
                JsonElement old = JsonTree.get(before, r.path);
                JsonElement now = JsonTree.get(root, r.path);
                if (!Objects.equals(old, now)) {
                    deliver(r.listener, new DataSnapshot(keyOf(r.path), now));
                }
            }
        }
    }

    /** Sends the current value to listener; keeps it for later writes when continuous. */
    void listen(List<String> path, ValueEventListener listener, boolean continuous) {
        synchronized (lock) {
            if (continuous) {
                registrations.add(new Registration(path, listener));
            }
            deliver(listener, new DataSnapshot(keyOf(path), JsonTree.get(root, path)));
        }
    }

    /**
     * Only onDataChange is ever posted here; Firebase also calls onCancelled when a read is
     * refused, for example by its security rules.
     */
    private static void deliver(ValueEventListener listener, DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static String keyOf(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
