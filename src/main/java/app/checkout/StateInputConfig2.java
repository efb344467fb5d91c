/*
 * Configures the state input of the DeliveryAddressSheet. It sets the label, adds one rule with a
 * fixed message checked by NonBlankFieldCheck, and routes failures to a StateErrorDisplay.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.input.InputDialogBuilder;

public final class StateInputConfig2 extends Lambda implements Function1 {
    public final DeliveryAddressSheet stateFragment;

    public StateInputConfig2(DeliveryAddressSheet stateFragment) {
        super(1);
        this.stateFragment = stateFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getConfig().label = "Digite seu estado";
        // The rule message is the same text as the label, so a failing check shows the same prompt
        // the field already carries.
        inputDialogBuilder.addRuleWithMessage("Digite seu estado", new NonBlankFieldCheck(this.stateFragment));
        inputDialogBuilder.onError = new StateErrorDisplay(this.stateFragment);
        return Unit.INSTANCE;
    }
}
