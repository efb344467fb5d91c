/*
 * Sends a category-view tracking event. The category strings go into a JSON body under
 * "categories", joined by the shared common parameters, and are POSTed to the event collection
 * service; IgnoreResponseCallback drops the reply.
 */
package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.text.Charsets;

public final class ProductListEvent extends Lambda implements Function0 {
    public final List<String> categories;

    public ProductListEvent(ArrayList list) {
        super(0);
        this.categories = list;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMapOf = MapsKt.linkedMapOf(new Pair("categories", this.categories));
        // Common parameters are added after the categories, so a common key named categories would
        // replace them.
        linkedHashMapOf.putAll(EventParams.buildCommonParams());
        RequestHandlersKt.handleRequest(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/category", Method.POST, null).body(new JSONObject(MapsKt.toMap(linkedHashMapOf)).toString(), Charsets.UTF_8), IgnoreResponseCallback.INSTANCE);
        return Unit.INSTANCE;
    }

    /** Sends the event; the request runs asynchronously and its answer is ignored. */
    public final void send() {
        invoke();
    }
}
