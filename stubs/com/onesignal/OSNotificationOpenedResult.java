// Stand-in for com.onesignal.OSNotificationOpenedResult (OneSignal Android SDK 4, not served here).
package com.onesignal;

/** A push the user opened. */
public class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
