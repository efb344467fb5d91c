// Stand-in for com.onesignal.OSDeviceState (OneSignal Android SDK 4, not served here).
package com.onesignal;

/** This device's push registration: its player id. */
public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
