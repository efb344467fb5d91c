// Stand-in for com.google.firebase.database.android.AndroidAuthTokenProvider (Firebase Database, not served here).
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

/** The auth token source; it keeps the auth provider once that becomes available. */
public final class AndroidAuthTokenProvider {
    public Provider<?> authProvider;

    /** Keeps the available auth provider on the token source. */
    public static void a(AndroidAuthTokenProvider tokenProvider, Provider<Object> provider) {
        tokenProvider.authProvider = provider;
    }
}
