// Stand-in for com.firebase.ui.auth.ui.email.d (an obfuscated internal of FirebaseUI Auth, not
// served here): the step of e-mail link sign-in that tells the user to check the inbox.
package com.firebase.ui.auth.ui.email;

/** The "check your e-mail" step; its listener sends the sign-in link again. */
public class d {
    /** Told when the user asks for the link to be sent again to an e-mail address. */
    public interface a {
        void p(String email);
    }

    public a o0;

    public d(a listener) {
        this.o0 = listener;
    }
}
