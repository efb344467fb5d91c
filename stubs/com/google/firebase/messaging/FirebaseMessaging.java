// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served here; push goes through OneSignal).
package com.google.firebase.messaging;

/** The messaging instance; it keeps the last push token it was told. */
public final class FirebaseMessaging {
    public String token;

    /** Keeps the new token on the messaging instance. */
    public static void e(FirebaseMessaging messaging, String token) {
        messaging.token = token;
    }
}
