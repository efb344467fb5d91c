package app.form;

import com.afollestad.vvalidator.form.FormResult;

/** What the sign-up form's confirm button hands its action: the form's validation result. */
public class ConfirmDialogResult extends FormResult {
    public ConfirmDialogResult(FormResult result) {
        super(result.errors());
    }
}
