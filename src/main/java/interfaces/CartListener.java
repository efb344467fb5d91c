/*
 * A CartHost that is also sent the no-argument onCartChanged call.
 */
package interfaces;

/**
 * A screen that shows the cart's effect and is told when the cart changed behind it (for example
 * when a cart check drops or reprices items), so it can refresh what it shows.
 */
public interface CartListener extends screens.CartHost {
    void onCartChanged();
}
