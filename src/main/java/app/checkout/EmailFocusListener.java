/*
 * Called with the e-mail field's text. Each call recomputes the sheet's emailValid flag from
 * scratch and then rebuilds the content.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the PicPay form's e-mail valid when it has the shape of an address. The form's content is rebuilt so the submit button shows once every field is valid.
 */
public final class EmailFocusListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final PicPayFormBottomSheet sheet;

    public EmailFocusListener(PicPayFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        // matches() needs the whole text to fit Patterns.EMAIL_ADDRESS, not just contain an
        // address. An empty string therefore fails.
        sheet.emailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
        sheet.bindContent();
        return Unit.INSTANCE;
    }
}
