package com.caltanor.core;

import kotlin.Unit;
import com.onesignal.y1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * OK-button action that routes the stored notification through handleNotificationOpened.
 */
public final class OpenOrderCallback extends Lambda implements Function0 {
    public final CoreApplication app;
    public final y1_2 notification;

    @Override
    public final Object i() {
        String TAG = CoreApplication.logTag;
        this.app.handleNotificationOpened(this.notification);
        return Unit.INSTANCE;
    }

    public OpenOrderCallback(CoreApplication app, y1_2 notification) {
        super(0);
        this.app = app;
        this.notification = notification;
    }
}
