// Stand-in for com.google.firebase.messaging.x_2 (an obfuscated internal of Firebase Messaging, not
// served here): the in-app service connection and its pending requests.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The connection to the app's messaging service. */
public final class x_2 {
    /** One intent waiting for the service; its task completes once the service has handled it. */
    public static final class a {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a(Intent intent) {
            this.a = intent;
        }
    }
}
