// Stand-in for com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt (FirebaseUI Auth, not served here),
// with the obfuscated member names its sign-in button's click listener calls.
package com.firebase.ui.auth.ui.idp;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

/** The "welcome back" screen that signs the user in again with the provider used before. */
public class WelcomeBackIdpPrompt extends Activity {
    /** Starts the sign-in of one provider (FirebaseUI's provider handler, startSignIn). */
    public interface a {
        void k(FirebaseAuth auth, Activity activity, String providerId);
    }

    /** The sign-in flow's settings; b_3 is the Firebase Auth instance it signs in with. */
    public static class b {
        public FirebaseAuth b_3 = FirebaseAuth.getInstance();
    }

    /** The handler of the provider the user signed in with before. */
    public a c;

    private final b flowParams = new b();

    /** The sign-in flow's settings. */
    public b C() {
        return flowParams;
    }
}
