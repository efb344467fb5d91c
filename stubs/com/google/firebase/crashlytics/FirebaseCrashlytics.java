// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, not
// served here). Crash reports are not uploaded: log lines go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Crash reporting of the default app; accepts the breadcrumb log lines the app writes. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", String.valueOf(message));
    }
}
