/*
 * Sends a search-view tracking event that lists every product of every given mix under the search
 * query, followed by the common event fields, and ignores the reply through NoOpSearchCallback.
 */
package app.events;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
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

public final class SearchViewEvent extends Lambda implements Function0 {
    /**
     * Read only when the event is sent, so changes made to this list before then are included.
     */
    public final List<Mix> mixes;
    public final String query;

    public SearchViewEvent(String query, List mixes) {
        super(0);
        this.mixes = mixes;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        // Flattens mixes in order without removing repeats: mixes with 2 and 3 products give 5
        // items, and a product found in two mixes appears twice.
        ArrayList products = new ArrayList();
        Iterator iterator = this.mixes.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(products, (Iterable) ((Mix) iterator.next()).getProducts());
        }
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Product product : (ArrayList<Product>) products) {
            // Each item carries only the product id as a string, for example {"pid":"123"}.
            items.add(MapsKt.mapOf(new Pair<>("pid", String.valueOf(product.getProductId()))));
        }
        // An empty mix list still sends the event, with items as an empty array.
        LinkedHashMap parameters = MapsKt.linkedMapOf(new Pair("query", this.query), new Pair("items", items));
        // Common fields follow query and items and would overwrite either if a key were shared.
        parameters.putAll(EventParams.buildCommonParams());
        String body = new JSONObject(MapsKt.toMap(parameters)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        RequestHandlersKt.handleRequest(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/search", Method.POST, null).body(body, Charsets.UTF_8),
                NoOpSearchCallback.instance);
        return Unit.INSTANCE;
    }

    /** Sends the event; the request runs asynchronously and its answer is ignored. */
    public final void send() {
        invoke();
    }

    /** The search screen's name for send. */
    public final void track() {
        send();
    }
}
