/*
 * Sends a purchase tracking event: the order total, the cart id and one item per product with its
 * id, price and cart quantity, followed by the common event fields, with the reply ignored through
 * NoOpTransactionCallback.
 */
package app.events;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.text.Charsets;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionEvent extends Lambda implements Function0 {
    /**
     * Sent as given; it is not recomputed from the products' prices.
     */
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
    public final Object invoke() {
        // Boxed to Double so JSONObject writes the total as a number.
        Pair totalPair = new Pair("total", Double.valueOf(this.total));
        Pair idPair = new Pair("id", this.cartId);
        // One item per product in list order; an empty list sends items as an empty array.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.products, 10));
        for (Product product : this.products) {
            // Example: product 7 at 9.9 with 2 in the cart becomes
            // {"pid":"7","price":9.9,"quantity":2}; only pid is turned into a string.
            items.add(MapsKt.mapOf(
                    new Pair<>("pid", String.valueOf(product.getProductId())),
                    new Pair<>("price", product.getPrice()),
                    new Pair<>("quantity", product.getAmountInCart())
            ));
        }
        LinkedHashMap parameters = MapsKt.linkedMapOf(totalPair, idPair, new Pair("items", items));
        // Common fields follow total, id and items, so a shared key would take the common value.
        parameters.putAll(EventParams.buildCommonParams());
        String body = new JSONObject(MapsKt.toMap(parameters)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        RequestHandlersKt.handleRequest(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/transaction", Method.POST, null).body(body, Charsets.UTF_8),
                NoOpTransactionCallback.instance);
        return Unit.INSTANCE;
    }

    /** Sends the event; the request runs asynchronously and its answer is ignored. */
    public final void send() {
        invoke();
    }
}
