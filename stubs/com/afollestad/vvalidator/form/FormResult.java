// Stand-in for com.afollestad.vvalidator.form.FormResult (vvalidator, not served here).
package com.afollestad.vvalidator.form;

import com.afollestad.vvalidator.field.FieldError;

import java.util.Collections;
import java.util.List;

/** The outcome of validating a form: the errors of every field that failed. */
public class FormResult {
    private final List<FieldError> errors;

    public FormResult(List<FieldError> errors) {
        this.errors = Collections.unmodifiableList(errors);
    }

    public boolean success() {
        return errors.isEmpty();
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public List<FieldError> errors() {
        return errors;
    }
}
