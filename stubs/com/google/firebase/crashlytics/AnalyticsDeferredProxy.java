// Stand-in for com.google.firebase.crashlytics.AnalyticsDeferredProxy (Firebase Crashlytics, not served here).
package com.google.firebase.crashlytics;

import android.util.Log;
import android.os.Bundle;
import com.google.firebase.inject.Provider;

/** The analytics bridge; it keeps the analytics provider once that becomes available. */
public final class AnalyticsDeferredProxy {
    public Provider<?> analyticsProvider;

    /** Keeps the available analytics provider on the proxy. */
    public static void a(AnalyticsDeferredProxy proxy, Provider<Object> provider) {
        proxy.analyticsProvider = provider;
    }

    /** Logs one analytics event of Crashlytics; the stand-in writes it to the log. */
    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
        Log.d("FirebaseCrashlytics", "analytics event " + name + " " + params);
    }
}
