// Stand-in for com.google.firebase.FirebaseApp (Firebase Android SDK, not served here).
package com.google.firebase;

import android.content.Context;

/** Holds the one default Firebase app of the process, started by initializeApp. */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Starts the default app once; later calls return the same app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // This stub needs no options and always builds the app, while Firebase's
        // initializeApp(Context) reads them from resources and returns null when none are found.
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
