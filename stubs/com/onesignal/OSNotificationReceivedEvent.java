// Stand-in for com.onesignal.OSNotificationReceivedEvent (OneSignal Android SDK 4, not served here).
package com.onesignal;

/** A push arriving while the app is in front; complete decides whether it is shown. */
public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification shown;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** Shows the given notification, or none when it is null. */
    public void complete(OSNotification notificationToShow) {
        // The notification is only stored and never displayed, whereas the SDK would show it.
        shown = notificationToShow;
    }
}
