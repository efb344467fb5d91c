// Stand-in for com.google.firebase.appcheck.AppCheckProvider (Firebase App Check, not served here).
package com.google.firebase.appcheck;

/** An attestation provider that App Check installs for the app. */
public interface AppCheckProvider {
}
