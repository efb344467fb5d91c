// Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger (Firebase
// Crashlytics, not served here).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Receives the analytics events that Crashlytics records. */
public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
