/*
 * Extends vvalidator's InputField so that each rule-building call adds one assertion to the field
 * and returns it for further setup. When no message is set, the library's own description is used,
 * both for the required-text check and for filter checks. Conditional groups are built on new
 * fields of this same type, so rules written against this class also work inside them.
 */
package app.dialog;

import android.widget.EditText;

import app.matcher.ViewFilter;
import app.validation.ErrorMessageConfig;

import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An input field of the sign-up form with the calls its rules configure it by: the required-text
 * message, the length limit and its message, custom checks, filters and conditional rule groups.
 */
public class InputDialogBuilder extends InputField {

    /** The field must not be blank; message is the text shown when it is. */
    public static final class RequiredText extends InputAssertions.NotEmptyAssertion {
        /**
         * While this is null, getDescription falls back to the inherited not-empty text.
         */
        public String message;

        @Override
        public String getDescription() {
            return message != null ? message : super.getDescription();
        }
    }

    public InputDialogBuilder(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    @Override
    protected InputField newConditionalField() {
        // The nested field shares this field's view and name, but it is always created
        // non-optional, whatever this field's setting is.
        return new InputDialogBuilder(getView(), getName(), false);
    }

    /** Requires text in the field; set the returned check's message. */
    public RequiredText labelConfig() {
        return assertThat(new RequiredText());
    }

    /** Limits the text's length; set the returned check's maxLength and message. */
    public ErrorMessageConfig errorConfig() {
        return assertThat(new ErrorMessageConfig());
    }

    /** Adds a check of the field, failing with the description when check answers false. */
    public Assertion<EditText> validate(String description, Function1<? super EditText, Boolean> check) {
        return assertThat(description, check);
    }

    /** Adds a filter as a check: the field passes when the filter matches it. */
    public Assertion<EditText> addFilter(final ViewFilter filter) {
        // The test and the default text both come from the filter, and a message set on the filter
        // replaces the default when the error is shown.
        return assertThat(new Assertion<EditText>() {
            @Override
            public boolean isValid(EditText view) {
                return filter.matches(view);
            }

            @Override
            public String defaultDescription() {
                return filter.getName();
            }

            @Override
            public String getDescription() {
                return filter.message != null ? filter.message : super.getDescription();
            }
        });
    }

    /** Adds the checks rule makes, counted only while condition holds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addConditionalRule(Function0<Boolean> condition, Function1<? super InputDialogBuilder, Unit> rule) {
        // The raw cast lets a rule typed for InputDialogBuilder go where the library expects a
        // rule over its own field type. It holds because newConditionalField builds
        // InputDialogBuilder fields.
        conditional(condition, (Function1) rule);
    }
}
