package app.confirmation

/**
 * What a form's submit button hands its action: the validation result of the form's fields
 * (vvalidator's FormResult).
 */
typealias ConfirmDialogResult = com.afollestad.vvalidator.form.FormResult
