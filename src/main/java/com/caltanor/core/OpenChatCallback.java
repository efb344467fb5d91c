/*
 * A no-argument action for the chat dialog's "Ir para o chat" button. It hands the captured
 * notification to the application's handleNotificationOpened, just as if the user had opened that
 * notification.
 */
package com.caltanor.core;

import kotlin.Unit;
import com.onesignal.OSNotification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenChatCallback extends Lambda implements Function0 {
    public final CoreApplication app;
    public final OSNotification notification;

    @Override
    public final Object invoke() {
        String TAG = CoreApplication.logTag;
        this.app.handleNotificationOpened(this.notification);
        return Unit.INSTANCE;
    }

    public OpenChatCallback(CoreApplication app, OSNotification notification) {
        super(0);
        this.app = app;
        this.notification = notification;
    }
}
