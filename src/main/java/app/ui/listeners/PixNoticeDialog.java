package app.ui.listeners;

import android.util.Log;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.caltanor.core.CoreApplication;

/**
 * Push handler that the application sets on OneSignal for a push arriving while the app is in
 * front: the push is logged and shown as it came.
 */
public final class PixNoticeDialog implements OneSignal.OSNotificationWillShowInForegroundHandler {
    public final CoreApplication application;
    /** Which caller made the handler; the application passes 14. */
    public final int kind;

    public PixNoticeDialog(CoreApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent event) {
        Log.d("NOTIFICATION_RECEIVED", "Notification: " + event.getNotification());
        event.complete(event.getNotification());
    }
}
