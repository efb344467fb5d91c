package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the reference hint only while DriveThruCheckCondition holds, and routes errors to
 * CardFormErrorHandler.
 */
public final class ReferenceFieldSetup extends Lambda implements Function1 {
    public final CardPaymentFragment fragment;

    public ReferenceFieldSetup(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        c5.d formField = (d5.a) obj;
        Intrinsics.checkNotNullParameter(formField, "$this$input");
        CardPaymentFragment cardPaymentFragment = this.fragment;
        formField.b(new DriveThruCheckCondition(cardPaymentFragment), ReferenceHintSetter.instance);
        formField.e = new CardFormErrorHandler(cardPaymentFragment);
        return Unit.INSTANCE;
    }
}
