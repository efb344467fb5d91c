/*
 * Configures a d5.a receiver for card payment input. It calls b with a CardPaymentCondition for
 * the fragment and the shared NeighborhoodInputConfig instance, then stores a
 * CardInputTextListener for the same fragment in the receiver's e field.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInputConfigurator extends Lambda implements Function1 {
    public final CardPaymentFragment screen;

    // Constructor
    public CardInputConfigurator(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.screen = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        c5.d inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        CardPaymentFragment cardPaymentFragment = this.screen;
        inputDialogBuilder.b(new CardPaymentCondition(cardPaymentFragment), NeighborhoodInputConfig.INSTANCE);
        // The assignment comes after the b call and replaces whatever the e field held before.
        inputDialogBuilder.e = new CardInputTextListener(cardPaymentFragment);
        return Unit.INSTANCE;
    }
}
