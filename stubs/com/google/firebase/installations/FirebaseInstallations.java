// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Android SDK, not
// served here). It keeps this app install's id in memory; nothing is registered remotely.
package com.google.firebase.installations;

import java.util.UUID;

/** The id of this app install, created the first time the installation is refreshed. */
public class FirebaseInstallations {
    private String installationId;

    /** Makes sure the installation holds an id, creating a random one the first time. */
    public static void refreshInstallation(FirebaseInstallations installations) {
        synchronized (installations) {
            if (installations.installationId == null) {
                // A UUID kept only in memory. The SDK persists a 22-character id.
                installations.installationId = UUID.randomUUID().toString();
            }
        }
    }
}
