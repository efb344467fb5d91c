/*
 * Keeps the list it was given rather than a copy, so changes made to that list before loadCrm are
 * the ones sent.
 */
package store;

import java.util.ArrayList;

import app.events.SendCartViewEvent;

/**
 * Sends the cart's products to the loyalty club's recommendation service as a cart view, when the
 * brand has the CRM module (the cart screen checks that before calling loadCrm).
 */
public final class CartCrmLoader {
    private final ArrayList products;

    public CartCrmLoader(ArrayList products) {
        this.products = products;
    }

    public final void loadCrm() {
        // Each call builds and sends a new event, so calling loadCrm twice sends the cart view
        // twice.
        new SendCartViewEvent(products).send();
    }
}
