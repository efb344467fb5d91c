/*
 * Lambda holding a CardPaymentFragment: given a non-null d5.a receiver, it calls b with a
 * DrivethruCheck over that fragment and StateInputConfig.instance, then sets the receiver's e
 * field to a FormFieldBinder over the same fragment.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardFormConfigurator extends Lambda implements Function1 {
    public final CardPaymentFragment state;

    public CardFormConfigurator(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.state = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        c5.d dialog = (d5.a) obj;
        Intrinsics.checkNotNullParameter(dialog, "$this$input");
        CardPaymentFragment fragment;
        dialog.b(new DrivethruCheck(fragment = this.state), StateInputConfig.instance);
        dialog.e = new FormFieldBinder(fragment);
        return Unit.INSTANCE;
    }
}
