package interfaces;

/**
 * A screen that shows the cart and is told when a cart check changed it.
 */
public interface CartListener {

    void onCartChanged();
}
