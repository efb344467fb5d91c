// Stand-in for com.google.firebase.appcheck.AppCheckProviderFactory (Firebase App Check, not served here).
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

/** Creates the App Check provider for a Firebase app. */
public interface AppCheckProviderFactory {
    AppCheckProvider create(FirebaseApp firebaseApp);
}
