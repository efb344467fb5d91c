/*
 * Lets implementers handle one method: the inherited onCartChanged callback only forwards to
 * onCartUpdated.
 */
package cart;

import interfaces.CartListener;

/**
 * Brand 349's products home screen, which refreshes in onCartUpdated when the cart changed.
 */
public interface CartUpdateListener extends CartListener {

    void onCartUpdated();

    @Override
    default void onCartChanged() {
        onCartUpdated();
    }
}
