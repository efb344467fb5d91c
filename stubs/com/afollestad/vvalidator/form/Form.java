// Stand-in for com.afollestad.vvalidator.form.Form (vvalidator, not served here).
package com.afollestad.vvalidator.form;

import android.view.View;
import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;
import com.afollestad.vvalidator.field.input.InputField;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A set of input fields validated together, submitted by a view when every field passes. */
public class Form {
    /** Finds a view of the form's container by id. */
    public interface ViewFinder {
        View findViewById(int id);
    }

    private final ViewFinder container;
    private final List<InputField> fields = new ArrayList<>();
    private final List<View> submitViews = new ArrayList<>();

    public Form(ViewFinder container) {
        this.container = container;
    }

    public InputField input(int id, String name, boolean optional, Function1<? super InputField, Unit> builder) {
        View view = container.findViewById(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("View " + id + " is not an EditText");
        }
        return input((EditText) view, name, optional, builder);
    }

    public InputField input(int id, String name, Function1<? super InputField, Unit> builder) {
        return input(id, name, false, builder);
    }

    public InputField input(EditText view, String name, boolean optional, Function1<? super InputField, Unit> builder) {
        InputField field = newField(view, name != null ? name : String.valueOf(view.getId()), optional);
        builder.invoke(field);
        fields.add(field);
        return field;
    }

    /** Makes the field of an input; a form whose rules take a field subclass makes that here. */
    protected InputField newField(EditText view, String name, boolean optional) {
        return new InputField(view, name, optional);
    }

    /** On a click of the view, validates; onSubmit runs only when nothing failed. */
    public void submitWith(View view, final Function1<? super FormResult, Unit> onSubmit) {
        submitViews.add(view);
        view.setOnClickListener(v -> {
            FormResult result = validate();
            if (result.success()) {
                onSubmit.invoke(result);
            }
        });
    }

    public void submitWith(int id, Function1<? super FormResult, Unit> onSubmit) {
        submitWith(container.findViewById(id), onSubmit);
    }

    /** Checks every field, shows each failing field's errors, and returns them all. */
    public FormResult validate() {
        List<FieldError> errors = new ArrayList<>();
        for (InputField field : fields) {
            errors.addAll(field.validate());
        }
        return new FormResult(errors);
    }

    /** Drops the fields and unbinds the submit views. */
    public void destroy() {
        for (View view : submitViews) {
            view.setOnClickListener(null);
        }
        submitViews.clear();
        fields.clear();
    }
}
