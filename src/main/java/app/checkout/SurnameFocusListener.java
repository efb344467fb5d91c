/*
 * Runs with the surname field's current text and updates the sheet's flag before its content is
 * rebuilt.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the PicPay form's surname valid when it holds more than blanks. The form's content is rebuilt so the submit button shows once every field is valid.
 */
public final class SurnameFocusListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final PicPayFormBottomSheet sheet;

    public SurnameFocusListener(PicPayFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        // trim drops leading and trailing whitespace, so "  " is invalid and " Lima " valid; the
        // flag must be set before bindContent reads it.
        sheet.surnameValid = !text.trim().isEmpty();
        sheet.bindContent();
        return Unit.INSTANCE;
    }
}
