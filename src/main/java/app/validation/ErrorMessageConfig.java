/*
 * isValid compares the length of the field's full text with maxLength. defaultDescription and
 * getDescription supply the wording, and message takes precedence whenever it is set.
 */
package app.validation;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

/**
 * The length check of a masked input field: maxLength is the length of the complete masked text
 * (for example 14 for a CPF, 16 for a phone). The mask never lets the text grow past it, so the
 * text passes only when it has all maxLength characters (no check while negative); message is the
 * text shown when it is incomplete.
 */
public final class ErrorMessageConfig extends Assertion<EditText> {
    public int maxLength = -1;
    public String message;

    @Override
    public boolean isValid(EditText view) {
        // With maxLength 14, "123.456.789-0" (13 characters) fails and "123.456.789-00" passes;
        // the default of -1 accepts any text.
        return maxLength < 0 || InputAssertions.text(view).length() == maxLength;
    }

    @Override
    public String defaultDescription() {
        return "length must be exactly " + maxLength;
    }

    @Override
    public String getDescription() {
        // A null message falls back to the validator's own description.
        return message != null ? message : super.getDescription();
    }
}
