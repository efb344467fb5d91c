/*
 * Reports a cart view. Each product in the cart becomes an item holding its id as a string under
 * pid, and the item list plus the common event parameters is POSTed as JSON to the event
 * collection service; DiscardHandlerTwo ignores the reply.
 */
package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.text.Charsets;

public final class SendCartViewEvent extends Lambda implements Function0 {
    public final List<Product> products;

    public SendCartViewEvent(ArrayList list) {
        super(0);
        this.products = list;
    }

    @Override
    public final Object invoke() {
        Pair[] pairArr = new Pair[1];
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(this.products, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator it = this.products.iterator();
        while (it.hasNext()) {
            // Example: products with ids 7 and 9 give items [{pid: "7"}, {pid: "9"}]; an empty
            // cart sends an empty items list.
            arrayList.add(MapsKt.mapOf(new Pair("pid", String.valueOf(((Product) it.next()).getProductId()))));
        }
        pairArr[0] = new Pair("items", arrayList);
        LinkedHashMap linkedMap = MapsKt.linkedMapOf(pairArr);
        // Common parameters are merged after items, so a common parameter named items would
        // replace the list.
        linkedMap.putAll(EventParams.buildCommonParams());
        RequestHandlersKt.handleRequest(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/cart", Method.POST, null).body(new JSONObject(MapsKt.toMap(linkedMap)).toString(), Charsets.UTF_8), DiscardHandlerTwo.INSTANCE);
        return Unit.INSTANCE;
    }

    /** Sends the event; the request runs asynchronously and its answer is ignored. */
    public final void send() {
        invoke();
    }
}
