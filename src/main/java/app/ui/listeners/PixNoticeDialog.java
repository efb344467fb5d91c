/*
 * Reads the push's type from its additional data, completes the event with null so that OneSignal
 * shows nothing, then launches a coroutine on a new main scope. That coroutine gets the type,
 * title, body, application and notification through HandleReceivedNotificationContinuation, which
 * decides between the dialog and the opened-push route.
 */
package app.ui.listeners;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.HandleReceivedNotificationContinuation;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * OneSignal's handler for a push that arrives while the app is in front: instead of the system
 * notification, the app shows it in a dialog over the current screen (or routes it as opened when
 * no screen is shown), on the main thread.
 */
public final class PixNoticeDialog implements OneSignal.OSNotificationWillShowInForegroundHandler {
    private final CoreApplication app;
    /** The case of the shared dispatcher the application registers this handler under. */
    private final int kind;

    public PixNoticeDialog(CoreApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent event) {
        OSNotification notification = event.getNotification();
        JSONObject data = notification.getAdditionalData();
        // A push without additional data gets the same type as one whose data lacks the "type"
        // key, because optString falls back to an empty string.
        String type = data != null ? data.optString("type") : "";
        // The app shows the push itself, so the system notification is dropped.
        event.complete(null);
        // A fresh MainScope is made for each push and is not stored, so no code here can cancel
        // the launched work.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new HandleReceivedNotificationContinuation(type, notification.getTitle(), notification.getBody(),
                        app, notification, null));
    }
}
