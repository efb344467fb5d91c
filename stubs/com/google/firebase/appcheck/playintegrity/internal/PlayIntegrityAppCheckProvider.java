// Stand-in for com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
// (Firebase App Check Play Integrity, not served here). Play's attestation is a device service
// and is not rebuilt: the provider only records the app it serves.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

/** The Play Integrity provider installed for one Firebase app. */
public class PlayIntegrityAppCheckProvider implements AppCheckProvider {
    private final FirebaseApp firebaseApp;

    public PlayIntegrityAppCheckProvider(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    /**
     * Turns Play's integrity answer into the App Check token. Attestation is not rebuilt: the
     * token is the integrity token itself.
     */
    public static Task<String> a(PlayIntegrityAppCheckProvider provider, IntegrityTokenResponse response) {
        return Tasks.forResult(response.token());
    }
}
