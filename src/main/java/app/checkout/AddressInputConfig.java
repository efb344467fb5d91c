/*
 * Configures a validated input on the InformationBottomSheet. It sets the label from the
 * fragment's document label, then attaches three rules, each pairing a condition with the setup
 * applied when that condition holds.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.input.InputDialogBuilder;

public final class AddressInputConfig extends Lambda implements Function1 {
    public final InformationBottomSheet addressFragment;

    public AddressInputConfig(InformationBottomSheet addressFragment) {
        super(1);
        this.addressFragment = addressFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        // The label is computed whenever this config runs, so it uses whatever getDocumentLabel
        // returns for the fragment at that moment.
        inputDialogBuilder.getConfig().label = "Digite seu ".concat(InformationBottomSheet.getDocumentLabel(this.addressFragment));
        // The rules are added in this order. Only the first pair's rule is given the fragment.
        inputDialogBuilder.addRule(PersonTypeRequiredCheck.INSTANCE, new DocumentRequiredCheck(this.addressFragment));
        inputDialogBuilder.addRule(CnpjLengthCondition.INSTANCE, CnpjLengthRule.INSTANCE);
        inputDialogBuilder.addRule(PermitAnyPersonCheck.instance, DocumentFieldSetup.instance);
        return Unit.INSTANCE;
    }
}
