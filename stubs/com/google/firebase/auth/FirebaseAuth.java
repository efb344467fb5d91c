// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served here). Sign-in is
// not rebuilt: a user is signed in only when a test or the start calls signInForTest.
package com.google.firebase.auth;

/** Firebase Auth of the default app: holds the signed-in user, null until one is signed in. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    /**
     * Unlike Firebase Auth, whose getInstance throws when the default FirebaseApp is not
     * initialized, this stub returns its one instance without one.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Signs in a user with the given data, as the phone or e-mail sign-in would; a null phone
     * number and e-mail make an anonymous user. Only tests and the start call this.
     */
    public static FirebaseUser signInForTest(String uid, String phoneNumber, String email,
                                             String displayName, String idToken) {
        FirebaseUser user = new FirebaseUser(uid, phoneNumber, email, displayName, idToken);
        synchronized (INSTANCE) {
            INSTANCE.currentUser = user;
        }
        return user;
    }
}
