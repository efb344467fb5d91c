/*
 * Builds a typed-card back action around the same activity and runs it, so the two dialogs share
 * one behavior and a change there changes both.
 */
package com.caltanor.core.orderfinish.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Voltar" on the saved (Stone) card payment error dialog: back to the payment choice, as after a
 * typed card's failed authorization (BackFromCardErrorAction).
 */
public final class BackFromStoneErrorAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public BackFromStoneErrorAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A new action for each call; it keeps no state, so nothing is carried over between calls.
        return new BackFromCardErrorAction(activity).invoke();
    }
}
