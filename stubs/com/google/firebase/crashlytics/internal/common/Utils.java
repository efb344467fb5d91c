// Stand-in for com.google.firebase.crashlytics.internal.common.Utils (Firebase Crashlytics, not served here).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Crashlytics' task helpers. */
public final class Utils {
    private Utils() {
    }

    /** Completes the source the way the finished task ended: its result or its failure. */
    public static Object b(TaskCompletionSource<Object> source, Task<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

    /** Completes the source with the outcome of the task that finished first (as b does). */
    public static Object d(TaskCompletionSource<Object> source, Task<Object> task) {
        return b(source, task);
    }
}
