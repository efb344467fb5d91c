// Stand-in for com.google.firebase.iid.internal.FirebaseInstanceIdInternal (Firebase instance id, not served here).
package com.google.firebase.iid.internal;

/** The instance id bridge; its listener is told of a new push token. */
public interface FirebaseInstanceIdInternal {
    /** Told each new token. */
    interface NewTokenListener {
        void onNewToken(String token);
    }
}
