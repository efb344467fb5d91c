package app.validation;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

/**
 * A length limit of an input field: the text passes while it has at most maxLength characters
 * (no limit while negative); message is the text shown when it has more.
 */
public final class ErrorMessageConfig extends Assertion<EditText> {
    public int maxLength = -1;
    public String message;

    @Override
    public boolean isValid(EditText view) {
        return maxLength < 0 || InputAssertions.text(view).length() <= maxLength;
    }

    @Override
    public String defaultDescription() {
        return "length must be at most " + maxLength;
    }

    @Override
    public String getDescription() {
        return message != null ? message : super.getDescription();
    }
}
