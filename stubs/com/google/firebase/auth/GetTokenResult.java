// Stand-in for com.google.firebase.auth.GetTokenResult (Firebase Auth, not served here).
package com.google.firebase.auth;

/** The ID token of a signed-in user. */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
