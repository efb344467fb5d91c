// Stand-in for com.google.firebase.database.android.AndroidAppCheckTokenProvider (Firebase Database,
// not served here).
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

/** The App Check token source; it keeps the App Check provider once that becomes available. */
public final class AndroidAppCheckTokenProvider {
    public Provider<?> appCheckProvider;

    /** Keeps the available App Check provider on the token source. */
    public static void d(AndroidAppCheckTokenProvider tokenProvider, Provider<?> provider) {
        tokenProvider.appCheckProvider = provider;
    }
}
