/*
 * Configures the reference input on the card payment screen. It places ReferenceHintSetter's rule
 * behind a DriveThruCheckCondition for the same fragment, and routes errors to
 * CardFormErrorHandler, which writes them onto the complement field.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferenceFieldSetup extends Lambda implements Function1 {
    public final CardPaymentFragment fragment;

    public ReferenceFieldSetup(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        InputField formField = (InputField) obj;
        Intrinsics.checkNotNullParameter(formField, "$this$input");
        CardPaymentFragment cardPaymentFragment = this.fragment;
        // The rule block is passed as the second argument, and the condition built on this
        // fragment is the first.
        formField.conditional(new DriveThruCheckCondition(cardPaymentFragment), ReferenceHintSetter.instance);
        formField.onErrors(new CardFormErrorHandler(cardPaymentFragment));
        return Unit.INSTANCE;
    }
}
