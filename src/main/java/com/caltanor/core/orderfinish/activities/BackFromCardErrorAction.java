/*
 * A no-argument Kotlin function object the error dialog calls; it holds the payment screen and,
 * when run, resets the view model's online payment and then hides the details container.
 */
package com.caltanor.core.orderfinish.activities;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Voltar" on the typed card payment error dialog: back to the payment choice on the payment
 * screen. The online payment whose authorization failed is dropped and its details hidden, so the
 * payment box opens the payment groups again for another choice.
 */
public final class BackFromCardErrorAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public BackFromCardErrorAction(OrderFinalizationActivity activity) {
        // The 0 is the arity that Kotlin's Lambda reports for a Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A pair of nulls, as the selection handlers ignore one, rather than no pair at all.
        activity.getViewModel().getOnlinePayment().setValue(new Pair<>(null, null));
        // GONE, not INVISIBLE, so the container takes no space while no online payment is chosen.
        activity.binding.onlinePaymentMethodDetailsContainer.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
