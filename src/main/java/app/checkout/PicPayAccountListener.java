/*
 * Text listener for PicPayFormBottomSheet. A non-empty string sets the sheet's surnameValid flag
 * to true and an empty one sets it to false. bindContent is then called so the sheet renders with
 * the new flag.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PicPayAccountListener extends Lambda implements Function1 {
    public final PicPayFormBottomSheet sheet;

    public PicPayAccountListener(PicPayFormBottomSheet picPayFormBottomSheet) {
        super(1);
        this.sheet = picPayFormBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        this.sheet.surnameValid = ((String) obj).length() > 0;
        this.sheet.bindContent();
        return Unit.INSTANCE;
    }
}
