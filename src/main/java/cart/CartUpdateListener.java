package cart;

/**
 * A screen told after a product was added to or removed from the cart, so it can update its cart
 * badge and totals.
 */
public interface CartUpdateListener {
    void onCartUpdated();
}
