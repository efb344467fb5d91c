package listeners;

import interfaces.CartListener;

/**
 * The products home screen: told when the cart changed and when the user asks to leave.
 */
public interface ProductsListener extends CartListener {

    void onExitRequested();
}
