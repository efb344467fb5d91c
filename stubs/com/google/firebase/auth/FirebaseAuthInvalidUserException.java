// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException (Firebase Auth, not served here).
package com.google.firebase.auth;

/** A sign-in failure caused by a disabled or deleted user. */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(errorCode, message);
    }
}
