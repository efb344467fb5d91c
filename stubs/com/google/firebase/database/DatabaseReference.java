// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
// served here).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A path in the in-memory database: reads, writes, pushes and listens there. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    /** Told when a write has been applied, with null or the error. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new chronological key. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        // Returns an already completed task. The SDK's task completes once the server accepts the
        // write.
        return Tasks.forResult(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        database.write(path, value);
        if (listener != null) {
            listener.onComplete(null, this);
        }
    }

    /** Writes each entry under this path; keys may be child paths. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            // Each entry is a separate write that fires its own events. The SDK applies the whole
            // update as one.
            child(entry.getKey()).setValue(entry.getValue());
        }
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(this, database.read(path)));
    }

    /** Registers the listener and gives it the current value at once, as the SDK does. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new FirebaseDatabase.Registration(path, listener, null));
        // Runs before this method returns. The SDK delivers it later on the main thread.
        listener.onDataChange(new DataSnapshot(this, database.read(path)));
        return listener;
    }

    /** Registers the listener and gives it each existing child at once, as the SDK does. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new FirebaseDatabase.Registration(path, null, listener));
        String previous = null;
        for (DataSnapshot child : new DataSnapshot(this, database.read(path)).getChildren()) {
            listener.onChildAdded(child, previous);
            previous = child.getKey();
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(listener);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
