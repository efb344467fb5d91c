// Stand-in for com.google.firebase.messaging.w_2 (an obfuscated internal of Firebase Messaging, not
// served here): the service that handles the app's messaging intents.
package com.google.firebase.messaging;

/** The messaging service's constants. */
public final class w_2 {
    /** The message id the service hands out first. */
    public static int b;

    private w_2() {
    }
}
