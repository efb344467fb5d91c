/*
 * Configures one validator input field, which it receives as the lambda's argument. The field's
 * rules are attached through conditional, using a supplier built from the captured flag and the
 * CvvInputConfig rules, and its errors go to a FlaggedInputCallback bound to the same details
 * sheet.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlaggedInputSetupLambda extends Lambda implements Function1 {
    public final boolean enabled;
    public final PaymentDetailsSheet state;

    public FlaggedInputSetupLambda(PaymentDetailsSheet state, boolean enabled) {
        super(1);

        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {

        InputField inputBuilder = (InputField) obj;

        // Throws, naming the Kotlin receiver, if the field is null, before any rule is registered.
        Intrinsics.checkNotNullParameter(inputBuilder, "$this$input");

        var cpfEnabledChecker = new InvertedBooleanSupplier(this.enabled);

        inputBuilder.conditional(cpfEnabledChecker, CvvInputConfig.instance);

        inputBuilder.onErrors(new FlaggedInputCallback(this.state));

        return Unit.INSTANCE;
    }
}
