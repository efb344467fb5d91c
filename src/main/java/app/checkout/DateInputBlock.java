/*
 * Conditional block that adds the "type a valid date" error, paired with DateErrorAction, to an
 * InputDialogBuilder. It then installs a DateValidator bound to the InformationBottomSheet it was
 * given.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInputBlock extends Lambda implements Function1 {
    public final InformationBottomSheet sheet;
    public DateInputBlock(InformationBottomSheet informationBottomSheet) {
        super(1);
        this.sheet = informationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$conditional");
        inputDialogBuilder.addError("Digite uma data válida", DateErrorAction.INSTANCE);
        // Plain field assignment, so any validator set earlier on this builder is replaced.
        inputDialogBuilder.validator = new DateValidator(this.sheet);
        return Unit.INSTANCE;
    }
}
