/*
 * Keeps a product list by reference, without copying it, and each setCrmMode call sends the list
 * as it then stands in a new SendCartViewEvent.
 */
package data;

import java.util.ArrayList;

import app.events.SendCartViewEvent;

/**
 * The second cart screen's cart view for the loyalty club's recommendation service: setCrmMode,
 * called when the brand has the CRM module, sends the cart's products as a cart view.
 */
public final class CartEvents {
    private final ArrayList products;

    public CartEvents(ArrayList products) {
        this.products = products;
    }

    public final void setCrmMode() {
        new SendCartViewEvent(products).send();
    }
}
