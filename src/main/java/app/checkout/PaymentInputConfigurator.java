/*
 * Configures a validation block for CardPaymentFragment's input. It registers
 * PaymentInputCondition, bound to the fragment, together with CityHintInitializer through b(...),
 * and assigns FieldErrorHandler2 for the same fragment as the error callback.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentInputConfigurator extends Lambda implements Function1 {
    public final CardPaymentFragment fragment;

    public PaymentInputConfigurator(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        c5.d inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.b(new PaymentInputCondition(this.fragment), CityHintInitializer.instance);
        inputDialogBuilder.e = new FieldErrorHandler2(this.fragment);
        return Unit.INSTANCE;
    }
}
