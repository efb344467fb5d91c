// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, not served here).
package com.google.firebase.auth;

/** Result of a sign-in or link: the user and the credential used. */
public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();

    /**
     * What the provider tells of the sign-in, such as whether it created the account; the
     * results this stand-in makes come from linking an existing user, so they report no new one.
     */
    default AdditionalUserInfo getAdditionalUserInfo() {
        return () -> false;
    }
}
