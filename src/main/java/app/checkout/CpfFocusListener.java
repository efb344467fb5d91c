/*
 * Called with the CPF field's text on every change. It sets the sheet's cpfValid flag and then
 * rebuilds the sheet's content.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the PicPay form's CPF valid when all eleven digits of the 000.000.000-00 mask are typed. The form's content is rebuilt so the submit button shows once every field is valid.
 */
public final class CpfFocusListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final PicPayFormBottomSheet sheet;

    public CpfFocusListener(PicPayFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        // Counts characters, not digits, so it relies on the mask. For example, "123.456.789-00"
        // has 14 characters and is valid, while "123.456.789-0" has 13 and is not.
        sheet.cpfValid = text.length() == 14;
        // Called on every change, so the submit button follows the flag as the user types or
        // deletes.
        sheet.bindContent();
        return Unit.INSTANCE;
    }
}
