/*
 * Zero-argument action that calls callOnClick on the card form's confirm button. This runs the
 * button's attached click listener directly, and the action returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TriggerButtonClick extends Lambda implements Function0 {
    public final CardFormFragment screen;

    // Constructor to accept a CardFormFragment instance
    public TriggerButtonClick(CardFormFragment cardFormFragment) {
        super(0);
        this.screen = cardFormFragment;
    }

    @Override
    public final Object invoke() {
        CardFormFragment cardFormFragment = this.screen;
        cardFormFragment.getBinding().confirmButton.callOnClick();
        return Unit.INSTANCE;
    }
}
