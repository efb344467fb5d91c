package app.checkout;

/**
 * The card form sheet as the payment details' field helpers see it.
 */
public interface PaymentDetailsSheet extends CardFormFragment {
}
