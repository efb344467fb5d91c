/*
 * An abstract base that fixes the arity at zero, so a subclass supplies only an invoke that
 * returns Unit.
 */
package com.caltanor.core.orders.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the order detail screen does once the backend accepted an answer it sent for the order
 * (app.orders.ui.ActivityRetryHandler runs it only when no error came back).
 */
public abstract class RetryCallback extends Lambda<Unit> implements Function0<Unit> {
    protected RetryCallback() {
        super(0);
    }
}
