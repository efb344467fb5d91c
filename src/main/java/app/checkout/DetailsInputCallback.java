/*
 * Passes the sheet and the reference field's view id to CardFormFieldErrors, which does all the
 * work.
 */
package app.checkout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Shows the reference point field's validation error on the card form.
 */
public final class DetailsInputCallback extends CardFormFieldErrors {
    public DetailsInputCallback(PaymentDetailsSheet sheet) {
        super(sheet, R.id.referenceText);
    }
}
