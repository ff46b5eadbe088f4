/*
 * Hands out the default FirebaseDatabase instance through a static call; the private constructor
 * blocks instantiation.
 */
package database;

import com.google.firebase.database.FirebaseDatabase;

/**
 * The name under which the reader reaches Firebase Realtime Database.
 */
public final class RemoteDatabase {
    private RemoteDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return FirebaseDatabase.getInstance();
    }
}
