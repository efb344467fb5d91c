/*
 * Adds no behaviour; it only wraps the vvalidator FormResult by passing it to the parent
 * constructor.
 */
package app.form;

import com.afollestad.vvalidator.form.FormResult;

/** The confirm button's validation result (dialogs.ConfirmDialogResult) under the sign-up form's name. */
public class ConfirmDialogResult extends dialogs.ConfirmDialogResult {
    public ConfirmDialogResult(FormResult result) {
        super(result);
    }
}
