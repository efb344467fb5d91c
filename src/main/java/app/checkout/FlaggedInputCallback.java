/*
 * Hands the sheet and the CVV field's view id to CardFormFieldErrors, adding nothing of its own.
 */
package app.checkout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Shows the CVV field's validation error on the card form.
 */
public final class FlaggedInputCallback extends CardFormFieldErrors {
    public FlaggedInputCallback(PaymentDetailsSheet sheet) {
        super(sheet, R.id.cvvText);
    }
}
