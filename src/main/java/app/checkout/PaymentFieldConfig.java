/*
 * Configures a payment input field. It adds ExpiryFieldSetup as a conditional block gated by
 * NeitherFlagPredicate over the two flags, and sends the field's errors to a PaymentErrorScroller
 * for the same fragment.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class PaymentFieldConfig extends Lambda implements Function1 {
    public final boolean masked;
    public final PaymentFragment paymentFragment;
    public final boolean required;

    public PaymentFieldConfig(PaymentFragment paymentFragment, boolean required, boolean masked) {
        super(1);
        this.required = required;
        this.masked = masked;
        this.paymentFragment = paymentFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        InputField inputDialogBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        // Both booleans are copied at construction, so the gate sees the values known when this
        // config was built, not later changes.
        inputDialogBuilder.conditional(new NeitherFlagPredicate(this.required, this.masked), ExpiryFieldSetup.instance);
        inputDialogBuilder.onErrors(new PaymentErrorScroller(this.paymentFragment));
        return Unit.INSTANCE;
    }
}
