/*
 * Copies only the errors of the given result into a new FormResult, so the constructor needs a
 * non-null result.
 */
package dialogs;

import com.afollestad.vvalidator.form.FormResult;

/** What a form's confirm button hands its action: the validation result of the form's fields. */
public class ConfirmDialogResult extends FormResult {
    public ConfirmDialogResult(FormResult result) {
        super(result.errors());
    }
}
