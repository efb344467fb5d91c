// Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX entry point, not served here).
package com.google.firebase.ktx;

/** Receiver object of the Firebase KTX extension getters (crashlytics, analytics). */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
