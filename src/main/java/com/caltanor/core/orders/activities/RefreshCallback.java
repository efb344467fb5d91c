/*
 * An abstract base that fixes the arity at zero, so a subclass supplies only an invoke that
 * returns Unit.
 */
package com.caltanor.core.orders.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the order detail screen refreshes once a request about the order came back without an
 * error (app.orders.ui.ActivityRefreshHandler runs it only then).
 */
public abstract class RefreshCallback extends Lambda<Unit> implements Function0<Unit> {
    protected RefreshCallback() {
        super(0);
    }
}
