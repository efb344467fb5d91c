// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, not served here).
package com.google.firebase.auth;

/** Result of a sign-in or link: the user and the credential used. */
public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();
}
