package app.form;

import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;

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
        return form.input(id, name, false, rules);
    }

    /** Adds this input view, configured by rules. */
    public InputField addField(EditText view, String name, boolean optional, Function1 rules) {
        return input(view, name, optional, rules);
    }
}
