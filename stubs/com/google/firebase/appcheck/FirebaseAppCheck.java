// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck (Firebase App Check, not served here).
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

/** App Check of the default Firebase app: keeps the provider its installed factory creates. */
public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private final FirebaseApp app;
    private AppCheckProvider provider;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAppCheck(app);
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create(app);
    }
}
