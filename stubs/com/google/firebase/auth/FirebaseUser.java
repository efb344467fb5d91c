// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served here).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A signed-in user with the profile data it was signed in with. */
public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private final String email;
    private final String displayName;
    private final String idToken;

    FirebaseUser(String uid, String phoneNumber, String email, String displayName, String idToken) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isAnonymous() {
        return phoneNumber == null && email == null;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // This stub ignores forceRefresh and returns the sign-in token at once, while Firebase
        // Auth fetches a new token from its server when asked.
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    /** Links the credential to this user and answers with this user and that credential. */
    public Task<AuthResult> linkWithCredential(final AuthCredential credential) {
        final FirebaseUser user = this;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        });
    }
}
