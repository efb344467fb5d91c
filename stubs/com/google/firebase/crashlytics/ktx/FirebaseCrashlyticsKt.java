// Stand-in for com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt (Crashlytics KTX, not
// served here).
package com.google.firebase.crashlytics.ktx;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;

/** The Firebase.crashlytics extension getter. */
public final class FirebaseCrashlyticsKt {
    private FirebaseCrashlyticsKt() {
    }

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
