/*
 * On each opened push, hands only the notification from OneSignal's result to the application's
 * handleNotificationOpened; the rest of the result is not passed on.
 */
package app.ui.listeners;

import com.caltanor.core.CoreApplication;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

/**
 * OneSignal's handler for a push the user opened: the application routes it (product, chat, review
 * or the market screen).
 */
public final class AmountTextWatcher implements OneSignal.OSNotificationOpenedHandler {
    private final CoreApplication app;
    /** The case of the shared dispatcher the application registers this handler under. */
    private final int kind;

    public AmountTextWatcher(CoreApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // Routing is left wholly to the application; this handler adds no checks of its own.
        app.handleNotificationOpened(result.getNotification());
    }
}
