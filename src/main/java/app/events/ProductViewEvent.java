/*
 * Sends a product-view tracking event: a JSON body with the product's id as a string and its
 * price, followed by the common event fields, posted to the tracking service's product-view
 * endpoint. The reply goes to IgnoreTrackingCallback.
 */
package app.events;

import com.caltanor.core.products.model.Product;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.text.Charsets;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductViewEvent extends Lambda implements Function0 {
    public final Product product;

    public ProductViewEvent(Product product) {
        super(0);
        this.product = product;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap parameters = MapsKt.linkedMapOf(
                new Pair<>("pid", String.valueOf(this.product.getProductId())),
                new Pair<>("price", this.product.getPrice())
        );
        // Common fields go in after pid and price, so a shared key would overwrite the product's
        // own value.
        parameters.putAll(EventParams.buildCommonParams());
        // JSONObject turns the nested user map into a JSON object; for example, product 123 at 9.9
        // starts the body with "pid":"123","price":9.9.
        String body = new JSONObject(MapsKt.toMap(parameters)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        RequestHandlersKt.handleRequest(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/product", Method.POST, null).body(body, Charsets.UTF_8),
                IgnoreTrackingCallback.INSTANCE);
        return Unit.INSTANCE;
    }

    /** Sends the event; the request runs asynchronously and its answer is ignored. */
    public final void send() {
        invoke();
    }
}
