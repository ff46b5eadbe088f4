// Stand-in for Firebase Realtime Database's ValueEventListener (not served here): the callback
// interface that receives the value at a location, or the reason it could not be read.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
