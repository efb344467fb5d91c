/*
 * Configures an input on the PaymentFragment. It attaches HouseNumberFieldSetup under a
 * DriveThruCheck2 condition and routes errors to a FormFieldErrorHandler, both bound to the
 * fragment.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.field.InputDialogBase;
import validation.input.InputDialogBuilder;

public final class PaymentInputConfig extends Lambda implements Function1 {
    public final PaymentFragment paymentFragment;

    public PaymentInputConfig(PaymentFragment paymentFragment) {
        super(1);
        this.paymentFragment = paymentFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        // Cast to InputDialogBuilder first, then used through its InputDialogBase type for addRule
        // and onError.
        InputDialogBase inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.addRule(new DriveThruCheck2(this.paymentFragment), HouseNumberFieldSetup.instance);
        inputDialogBuilder.onError = new FormFieldErrorHandler(this.paymentFragment);
        return Unit.INSTANCE;
    }
}
