/*
 * Passes an OnlinePaymentBottomSheet and the state field's view id to CardFormFieldErrors
 * unchanged.
 */
package app.checkout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Shows the state field's validation error on the card form.
 */
public final class FormChangeHandler extends CardFormFieldErrors {
    public FormChangeHandler(OnlinePaymentBottomSheet sheet) {
        super(sheet, R.id.stateText);
    }
}
