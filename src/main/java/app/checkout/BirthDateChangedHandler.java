/*
 * Called with the birth date field's text each time it changes. It only asks the information sheet
 * to re-evaluate its Continue button.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Re-checks the information sheet's Continue button when the birth date changes; the date is stored on continue.
 */
public final class BirthDateChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final InformationBottomSheet sheet;

    public BirthDateChangedHandler(InformationBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String text) {
        // A null text fails here with an exception before the sheet is touched.
        Intrinsics.checkNotNullParameter(text, "it");
        // The birth date belongs to the customer, saved when the form is submitted.
        sheet.updateContinueButton();
        return Unit.INSTANCE;
    }
}
