// Stand-in for the progress hook of FirebaseUI Auth's email screens (FirebaseUI is not served
// here): ViewUpdateRunnable shows the screen's progress view through it.
package com.firebase.ui.auth.ui.email;

import android.view.View;

/** Holds the email sign-in screen whose progress indicator is shown while a request runs. */
public class EmailProgressHandler {
    public final Host host;

    public EmailProgressHandler(Host host) {
        this.host = host;
    }

    /** An email sign-in screen with its progress indicator. */
    public static class Host {
        public final View progressView;

        public Host(View progressView) {
            this.progressView = progressView;
        }
    }
}
