/*
 * A no-argument function that keeps an intent and a context together until the dialog closes, then
 * starts that activity from the context.
 */
package com.caltanor.core.orderfinish.activities;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the screen a failed order creation redirects to (information or cart) when the user
 * closes the error dialog; with no redirect intent it does nothing.
 */
public final class StartIntentAction extends Lambda implements Function0 {
    public final Intent intent;
    public final Context context;

    public StartIntentAction(Intent intent, Context context) {
        super(0);
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Either one may be null; this check makes the close do nothing instead of throwing a
        // NullPointerException.
        if (intent != null && context != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
