// Stand-in for com.google.firebase.FirebaseException (Firebase Android SDK, not served here).
package com.google.firebase;

/** Base of the exceptions the Firebase stand-ins report. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
