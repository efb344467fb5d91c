/*
 * Holds the cart's product list by reference; each publish call builds and sends a new
 * SendCartViewEvent from the list as it stands then, so two calls send two events.
 */
package data;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;

import app.events.SendCartViewEvent;

/**
 * A change of the cart, published to the recommendation service as a cart view with the cart's
 * products (SendCartViewEvent).
 */
public final class CartUpdatedEvent {

    private final ArrayList<Product> products;

    public CartUpdatedEvent(ArrayList<Product> products) {
        this.products = products;
    }

    public final void publish() {
        new SendCartViewEvent(this.products).send();
    }
}
