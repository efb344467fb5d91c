// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, not served here).
package com.google.firebase.auth;

/** A sign-in credential of one provider. */
public abstract class AuthCredential {
    public abstract String getProvider();
}
