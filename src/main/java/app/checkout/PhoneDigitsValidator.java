/*
 * Validation predicate that reduces the field's text to digits with StringUtils.onlyDigits and
 * returns UiHelper.isValidPhone on the result. A single shared INSTANCE is used because the
 * predicate holds no state.
 */
package app.checkout;

import android.widget.EditText;

import helpers.UiHelper;

import utils.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneDigitsValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final PhoneDigitsValidator INSTANCE = new PhoneDigitsValidator();

    public PhoneDigitsValidator() {
        super(1);
    }

    @Override // lg.l_2
    public final Boolean invoke(EditText editText) {
        EditText editText2 = editText;
        Intrinsics.checkNotNullParameter(editText2, "it");
        return Boolean.valueOf(UiHelper.isValidPhone(StringUtils.onlyDigits(editText2.getText().toString())));
    }
}
