// Stand-in for Firebase Realtime Database's DatabaseError (not served here): the reason handed to
// ValueEventListener.onCancelled. The in-process tree never cancels a listener, so nothing here
// creates one on its own.
package com.google.firebase.database;

/**
 * No getCode() or getDetails() here, unlike Firebase's DatabaseError.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
