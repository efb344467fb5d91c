package listeners;

import com.caltanor.core.model.Customer;

/**
 * The cart screens (CartActivity and CartActivityV2): each redraws itself from the current cart and
 * takes the customer once it is loaded or updated. Each screen overrides the calls it answers.
 */
public interface CartListener {
    /** Redraws the cart list and totals (CartActivity). */
    default void refreshUi() {
    }

    /** Reloads and redraws the cart (CartActivityV2). */
    default void refreshCart() {
    }

    /** Takes the customer after it was changed (CartActivity). */
    default void onCustomerUpdated(Customer customer) {
    }
}
