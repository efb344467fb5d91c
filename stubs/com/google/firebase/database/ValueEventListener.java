// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database, not
// served here).
package com.google.firebase.database;

/** Told the whole value at a path each time it changes. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
