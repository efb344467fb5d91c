// Stand-in for com.google.firebase.auth.AdditionalUserInfo (Firebase Auth, not served here).
package com.google.firebase.auth;

/** What the provider tells of a sign-in: whether it created the account. */
public interface AdditionalUserInfo {
    boolean isNewUser();
}
