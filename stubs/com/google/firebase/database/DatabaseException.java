// Stand-in for Firebase Realtime Database's DatabaseException (not served here): the unchecked
// exception thrown for bad reads/writes (e.g. a value that cannot be converted).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
