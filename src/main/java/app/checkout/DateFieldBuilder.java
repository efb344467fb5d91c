/*
 * Block for an InputDialogBuilder receiver that attaches a date rule only under a condition. Each
 * call builds a DateInputBlock around the same InformationBottomSheet and registers it with
 * CartNotEmptyCheck as its condition.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFieldBuilder extends Lambda implements Function1 {
    public final InformationBottomSheet sheet;

    public DateFieldBuilder(InformationBottomSheet informationBottomSheet) {
        super(1);
        this.sheet = informationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        // A fresh DateInputBlock is built on every invocation, but each one shares this instance's
        // sheet.
        DateInputBlock dateInputBlock = new DateInputBlock(this.sheet);
        inputDialogBuilder.addCondition(CartNotEmptyCheck.INSTANCE, dateInputBlock);
        return Unit.INSTANCE;
    }
}
