// Stand-in for com.afollestad.vvalidator.field.input.InputField (vvalidator, not served here).
package com.afollestad.vvalidator.field.input;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.FormField;

/** A validated text input with the text checks of the DSL. */
public class InputField extends FormField<InputField, EditText> {
    public InputField(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    @Override
    protected InputField newConditionalField() {
        return new InputField(getView(), getName(), false);
    }

    @Override
    protected boolean isEmpty() {
        return InputAssertions.text(getView()).isEmpty();
    }

    /**
     * This stub's InputField offers only these four text checks, while vvalidator's also has
     * others such as isNumber, isDecimal and isUrl.
     */
    public InputAssertions.NotEmptyAssertion isNotEmpty() {
        return assertThat(new InputAssertions.NotEmptyAssertion());
    }

    public InputAssertions.LengthAssertion length() {
        return assertThat(new InputAssertions.LengthAssertion());
    }

    public InputAssertions.EmailAssertion isEmail() {
        return assertThat(new InputAssertions.EmailAssertion());
    }

    public InputAssertions.RegexAssertion matches(String regex) {
        return assertThat(new InputAssertions.RegexAssertion(regex));
    }
}
