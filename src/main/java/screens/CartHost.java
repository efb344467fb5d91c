/*
 * Implementers supply onCartChanged; refreshCart only calls it, so either name reaches the same
 * code.
 */
package screens;

/**
 * A screen hosting the category fragments, told to redraw its cart button after a fragment
 * changed the cart.
 */
public interface CartHost {
    void onCartChanged();

    /** Redraws what the screen shows of the cart. */
    default void refreshCart() {
        onCartChanged();
    }
}
