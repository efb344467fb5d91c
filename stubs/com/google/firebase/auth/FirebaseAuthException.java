// Stand-in for com.google.firebase.auth.FirebaseAuthException (Firebase Auth, not served here).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** A sign-in failure with its error code. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
