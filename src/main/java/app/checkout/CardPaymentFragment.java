package app.checkout;

/**
 * The card form sheet as the card payment's field helpers see it.
 */
public interface CardPaymentFragment extends CardFormFragment {
}
