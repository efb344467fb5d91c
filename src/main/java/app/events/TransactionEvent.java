package app.events;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Reports a completed purchase with its total, its cart id and one item per product.
 */
public final class TransactionEvent extends mg.k_2 implements lg.a {
    public final double total;
    public final String cartId;
    public final List<Product> products;

    public TransactionEvent(double total, String cartId, ArrayList products) {
        super(0);
        this.total = total;
        this.cartId = cartId;
        this.products = products;
    }

    @Override
    public final Object i() {
        ag.i_2 totalPair = new ag.i_2("total", Double.valueOf(this.total));
        ag.i_2 idPair = new ag.i_2("id", this.cartId);
        ArrayList items = new ArrayList(bg.m_2.K(this.products));
        for (Product product : this.products) {
            // Each item includes "quantity" from the product's amount in the cart. The "price" is
            // the unit price, so the quantity is not applied to it here.
            items.add(bg.y_2.f1(
                    new ag.i_2<>("pid", String.valueOf(product.getProductId())),
                    new ag.i_2<>("price", product.getPrice()),
                    new ag.i_2<>("quantity", product.getAmountInCart())
            ));
        }
        // The key order of the body is total, id, items, and then the common params.
        LinkedHashMap parameters = bg.y_2.g1(totalPair, idPair, new ag.i_2("items", items));
        parameters.putAll(EventParams.buildCommonParams());
        String body = new JSONObject(bg.y_2.j1(parameters)).toString();
        mg.j_2.e(body, "JSONObject(parameters.toMap()).toString()");
        // The transaction goes to the "views/transaction" path, and failures are ignored by the
        // no-op callback.
        ke.i_2.e(
                v7.y_2.a.a((ke.q0_2.n("https://collect.chaordicsystems.com/v7/events/views/transaction", v7.w_2.POST, null, 2)), body),
                NoOpTransactionCallback.instance
        );
        return ag.q_2.a;
    }
}
