/*
 * Makes every field of the form an InputDialogBuilder by overriding newField, so the rule lambdas
 * given to inputField and addField receive that type. addClickListener ties validation to a
 * button: the library runs the checks on click, and onConfirm receives the result in a wrapper.
 */
package app.form;

import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;

import app.dialog.InputDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A validation form (vvalidator's Form) with the calls the sign-up form configures its fields by:
 * a field found by id, or one given as a view.
 */
public class FormScope extends Form {

    public FormScope(Form.ViewFinder container) {
        super(container);
    }

    /** Adds the required input with this id, configured by rules. */
    public static InputField inputField(FormScope form, int id, String name, Function1 rules) {
        // A static form of input that always passes optional as false.
        return form.input(id, name, false, rules);
    }

    /** Adds this input view, configured by rules. */
    public InputField addField(EditText view, String name, boolean optional, Function1 rules) {
        return input(view, name, optional, rules);
    }

    /** The sign-up rules take InputDialogBuilder fields, so the form makes its fields as those. */
    @Override
    protected InputField newField(EditText view, String name, boolean optional) {
        return new InputDialogBuilder(view, name, optional);
    }

    /** The confirm button validates the form and runs onConfirm only when every field passes. */
    public void addClickListener(int id, Function1 onConfirm) {
        submitWith(id, result -> {
            // The library's result is wrapped before it reaches onConfirm, so onConfirm sees the
            // sign-up form's type instead of FormResult.
            onConfirm.invoke(new ConfirmDialogResult(result));
            return Unit.INSTANCE;
        });
    }
}
