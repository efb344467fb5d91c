/*
 * Sets up one validator input field passed as the receiver. Its ReferencePointInputConfig rules
 * are made conditional on a CardSaveEnabledCheck over the details sheet, and validation errors are
 * reported through a DetailsInputCallback bound to that same sheet.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputSetupLambda extends Lambda implements Function1 {
    public final PaymentDetailsSheet state;

    @Override
    public final Object invoke(Object receiver) {
        InputField inputDialog = (InputField) receiver;

        Intrinsics.checkNotNullParameter(inputDialog, "$this$input");

        // The cast requires the stored sheet to be an OnlinePaymentBottomSheet. Any other
        // PaymentDetailsSheet throws ClassCastException here, when the field is configured, not in
        // the constructor.
        var enabledCheck = new CardSaveEnabledCheck((OnlinePaymentBottomSheet) state);
        inputDialog.conditional(enabledCheck, ReferencePointInputConfig.instance);

        inputDialog.onErrors(new DetailsInputCallback(state));

        return Unit.INSTANCE;
    }

    public InputSetupLambda(PaymentDetailsSheet state) {
        super(1);

        this.state = state;
    }
}
