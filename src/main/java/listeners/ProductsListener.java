/*
 * Adds onExitRequested to the cart calls of interfaces.CartListener, so one implementer answers
 * both.
 */
package listeners;

/**
 * The products screen as its helpers see it: told when the cart changed, and asked to leave when
 * the user confirms the exit.
 */
public interface ProductsListener extends interfaces.CartListener {
    void onExitRequested();
}
