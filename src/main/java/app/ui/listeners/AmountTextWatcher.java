package app.ui.listeners;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.caltanor.core.CoreApplication;

/**
 * Push handler that the application sets on OneSignal: an opened notification is routed by the
 * application's handleNotificationOpened.
 */
public final class AmountTextWatcher implements OneSignal.OSNotificationOpenedHandler {
    public final CoreApplication application;
    /** Which caller made the handler; the application passes 12. */
    public final int kind;

    public AmountTextWatcher(CoreApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        application.handleNotificationOpened(result.getNotification());
    }
}
