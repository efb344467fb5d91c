// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served here). The tree lives in this process's memory; nothing is synced to a server.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An in-memory JSON tree with value and child listeners per path. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private long pushCounter;

    public static FirebaseDatabase getInstance() {
        // Always returns the single in-memory instance; the SDK's getInstance throws
        // IllegalStateException when no default FirebaseApp has been initialized.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(path));
    }

    /** A listener registered at a path: exactly one of value or child is set. */
    static final class Registration {
        final List<String> path;
        final ValueEventListener value;
        final ChildEventListener child;

        Registration(List<String> path, ValueEventListener value, ChildEventListener child) {
            this.path = path;
            this.value = value;
            this.child = child;
        }
    }

    /** A chronological key: 8 characters of time, then 12 of a counter that keeps order. */
    synchronized String nextPushKey() {
        long time = System.currentTimeMillis();
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        // A process-wide counter starting at zero fills the last 12 characters. The SDK fills them
        // with random characters and bumps them when two ids fall in the same millisecond.
        long counter = pushCounter++;
        for (int i = 19; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt((int) (counter % 64));
            counter /= 64;
        }
        return new String(key);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    /** Writes value at path (null deletes it), then tells the listeners the write touches. */
    void write(List<String> path, Object value) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Map<List<String>, Object> before = snapshotListened(path);
            Object normalized = normalize(value);
            // Path segments are not checked here, so keys holding '.', '#', '$', '[' or ']' are
            // stored. The SDK throws a DatabaseException for them.
            if (path.isEmpty()) {
                root.clear();
                if (normalized instanceof Map) {
                    root.putAll(castMap(normalized));
                }
            } else {
                Map<String, Object> parent = ensureParent(path);
                if (normalized == null) {
                    parent.remove(path.get(path.size() - 1));
                    prune(path.subList(0, path.size() - 1));
                } else {
                    parent.put(path.get(path.size() - 1), normalized);
                }
            }
            collectEvents(path, before, events);
        }
        // Listeners run on the writing thread once the lock is released. The SDK raises them later
        // on the main thread.
        for (Runnable event : events) {
            event.run();
        }
    }

    synchronized void register(Registration registration) {
        registrations.add(registration);
    }

    synchronized void unregister(Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.value == listener || r.child == listener) {
                registrations.remove(i);
            }
        }
    }

    private Map<List<String>, Object> snapshotListened(List<String> path) {
        Map<List<String>, Object> before = new LinkedHashMap<>();
        for (Registration r : registrations) {
            if (related(r.path, path)) {
                before.put(r.path, read(r.path));
            }
        }
        return before;
    }

    private void collectEvents(List<String> path, Map<List<String>, Object> before, List<Runnable> events) {
        for (final Registration r : new ArrayList<>(registrations)) {
            if (!related(r.path, path)) {
                continue;
            }
            Object old = before.get(r.path);
            Object now = read(r.path);
            if (equal(old, now)) {
                continue;
            }
            final DatabaseReference ref = new DatabaseReference(this, r.path);
            if (r.value != null) {
                final DataSnapshot snapshot = new DataSnapshot(ref, now);
                events.add(() -> r.value.onDataChange(snapshot));
            } else {
                Map<String, Object> oldChildren = old instanceof Map ? castMap(old) : new LinkedHashMap<String, Object>();
                Map<String, Object> newChildren = now instanceof Map ? castMap(now) : new LinkedHashMap<String, Object>();
                // The previous child name follows insertion order, and onChildMoved is never
                // raised. The SDK orders children by priority, then key.
                String previous = null;
                for (Map.Entry<String, Object> entry : newChildren.entrySet()) {
                    final DataSnapshot child = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                    final String previousKey = previous;
                    if (!oldChildren.containsKey(entry.getKey())) {
                        events.add(() -> r.child.onChildAdded(child, previousKey));
                    } else if (!equal(oldChildren.get(entry.getKey()), entry.getValue())) {
                        events.add(() -> r.child.onChildChanged(child, previousKey));
                    }
                    previous = entry.getKey();
                }
                for (Map.Entry<String, Object> entry : oldChildren.entrySet()) {
                    if (!newChildren.containsKey(entry.getKey())) {
                        final DataSnapshot child = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                        events.add(() -> r.child.onChildRemoved(child));
                    }
                }
            }
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private Map<String, Object> ensureParent(List<String> path) {
        Map<String, Object> node = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            Object next = node.get(segment);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(segment, next);
            }
            node = castMap(next);
        }
        return node;
    }

    /** Drops maps left empty by a delete, as the database keeps no empty nodes. */
    private void prune(List<String> path) {
        for (int depth = path.size(); depth > 0; depth--) {
            Map<String, Object> node = root;
            for (String segment : path.subList(0, depth - 1)) {
                node = castMap(node.get(segment));
            }
            Object child = node.get(path.get(depth - 1));
            if (child instanceof Map && ((Map<?, ?>) child).isEmpty()) {
                node.remove(path.get(depth - 1));
            } else {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    /** Deep copy, so snapshots never see later writes. */
    static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : castMap(node).entrySet()) {
                out.put(e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        return node;
    }

    /** Turns a written value into the tree's types: maps, String, Boolean, Long, Double. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalize(e.getValue());
                if (v != null) {
                    out.put(String.valueOf(e.getKey()), v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> out = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = normalize(list.get(i));
                if (v != null) {
                    out.put(String.valueOf(i), v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        // A plain object is stored by its fields, as the SDK maps a bean.
        return fromJson(new Gson().toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                return normalize(p.getAsDouble());
            }
            return p.getAsString();
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object v = fromJson(array.get(i));
                if (v != null) {
                    out.put(String.valueOf(i), v);
                }
            }
        } else {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                Object v = fromJson(e.getValue());
                if (v != null) {
                    out.put(e.getKey(), v);
                }
            }
        }
        return out.isEmpty() ? null : out;
    }
}
