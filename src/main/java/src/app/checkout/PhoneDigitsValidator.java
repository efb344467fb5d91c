package app.checkout;

import android.widget.EditText;

import helpers.UiHelper;

import utils.StringUtils;

/**
 * Keeps only the digits before checking, so masks such as "(11) 91234-5678" are judged by their
 * digits alone.
 */
public final class PhoneDigitsValidator extends mg.k_2 implements lg.l_2<EditText, Boolean> {
    public static final PhoneDigitsValidator INSTANCE = new PhoneDigitsValidator();

    public PhoneDigitsValidator() {
        super(1);
    }

    @Override // lg.l_2
    public final Boolean invoke(EditText editText) {
        EditText editText2 = editText;
        mg.j_2.f(editText2, "it");
        // What counts as a valid phone is decided entirely by the helper.
        return Boolean.valueOf(UiHelper.isValidPhone(StringUtils.onlyDigits(editText2.getText().toString())));
    }
}
