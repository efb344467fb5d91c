// Stand-in for com.afollestad.vvalidator.assertion.input.InputAssertions (vvalidator, not served
// here): the text checks of an input field.
package com.afollestad.vvalidator.assertion.input;

import android.util.Patterns;
import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;

import java.util.regex.Pattern;

/** The checks an InputField offers on its text. */
public final class InputAssertions {
    private InputAssertions() {
    }

    public static String text(EditText view) {
        CharSequence text = view.getText();
        return text != null ? text.toString() : "";
    }

    /** Passes when the text is not blank. */
    public static class NotEmptyAssertion extends Assertion<EditText> {
        @Override
        public boolean isValid(EditText view) {
            return !text(view).trim().isEmpty();
        }

        @Override
        public String defaultDescription() {
            return "cannot be empty";
        }
    }

    /** Passes when the text's length is within the bounds set. */
    public static class LengthAssertion extends Assertion<EditText> {
        private int atLeast = -1;
        private int atMost = -1;
        private int exactly = -1;

        public LengthAssertion exactly(int length) {
            exactly = length;
            return this;
        }

        public LengthAssertion atLeast(int length) {
            atLeast = length;
            return this;
        }

        public LengthAssertion atMost(int length) {
            atMost = length;
            return this;
        }

        @Override
        public boolean isValid(EditText view) {
            int length = text(view).length();
            return (exactly < 0 || length == exactly)
                    && (atLeast < 0 || length >= atLeast)
                    && (atMost < 0 || length <= atMost);
        }

        @Override
        public String defaultDescription() {
            if (exactly >= 0) {
                return "length must be exactly " + exactly;
            }
            if (atLeast >= 0 && atMost >= 0) {
                return "length must be between " + atLeast + " and " + atMost;
            }
            return atLeast >= 0 ? "length must be at least " + atLeast : "length must be at most " + atMost;
        }
    }

    /** Passes when the text is an e-mail address. */
    public static class EmailAssertion extends Assertion<EditText> {
        @Override
        public boolean isValid(EditText view) {
            return Patterns.EMAIL_ADDRESS.matcher(text(view).trim()).matches();
        }

        @Override
        public String defaultDescription() {
            return "must be a valid email address";
        }
    }

    /** Passes when the whole text matches the pattern. */
    public static class RegexAssertion extends Assertion<EditText> {
        private final Pattern pattern;

        public RegexAssertion(String regex) {
            pattern = Pattern.compile(regex);
        }

        @Override
        public boolean isValid(EditText view) {
            return pattern.matcher(text(view)).matches();
        }

        @Override
        public String defaultDescription() {
            return "must match " + pattern.pattern();
        }
    }
}
