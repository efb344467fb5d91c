/*
 * Block for an InputDialogBuilder receiver that configures the street field. It sets the hint and
 * an error with the same "type your street" text, guards that error with a StreetRequiredCheck,
 * and installs a StreetErrorListener as the validator. Both objects share the DeliveryAddressSheet
 * it holds.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreetInputBlock extends Lambda implements Function1 {
    public final DeliveryAddressSheet sheet;

    public StreetInputBlock(DeliveryAddressSheet deliveryAddressSheet) {
        super(1);
        this.sheet = deliveryAddressSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getHintConfig().text = "Digite sua rua";
        // A new StreetRequiredCheck is created on each invocation and bound to the same sheet.
        inputDialogBuilder.addError("Digite sua rua", new StreetRequiredCheck(this.sheet));
        // Overwrites any validator set earlier; the listener writes the errors onto this sheet's
        // binding.
        inputDialogBuilder.validator = new StreetErrorListener(this.sheet);
        return Unit.INSTANCE;
    }
}
