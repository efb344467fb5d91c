/*
 * Reports a search with no results. The query and an empty items list, plus the common event
 * parameters, are POSTed as JSON to the event collection service, and IgnoreEmptySearchCallback
 * discards the reply.
 */
package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.text.Charsets;

public final class SearchEmptyEvent extends Lambda implements Function0 {
    public final String query;

    public SearchEmptyEvent(String str) {
        super(0);
        this.query = str;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedMap = MapsKt.linkedMapOf(new Pair("query", this.query), new Pair("items", CollectionsKt.emptyList()));
        // Added after query and items, so a common parameter with either of those names overrides
        // it.
        linkedMap.putAll(EventParams.buildCommonParams());
        RequestHandlersKt.handleRequest(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/emptysearch", Method.POST, null).body(new JSONObject(MapsKt.toMap(linkedMap)).toString(), Charsets.UTF_8), IgnoreEmptySearchCallback.INSTANCE);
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
