/*
 * Runs with the phone field's current text and updates the sheet's phone flag before its content
 * is rebuilt.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the PicPay form's phone valid when the whole (00) 0 0000-0000 mask is typed. The form's content is rebuilt so the submit button shows once every field is valid.
 */
public final class TelephoneFocusListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final PicPayFormBottomSheet sheet;

    public TelephoneFocusListener(PicPayFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        // Only the length is compared: "(00) 0 0000-0000" is 16 characters, so a partly typed
        // "(11) 9 1234-56" of 14 fails.
        sheet.telephoneValid = text.length() == 16;
        sheet.bindContent();
        return Unit.INSTANCE;
    }
}
