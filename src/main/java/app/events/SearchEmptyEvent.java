package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import base.Pair;
import base.Unit;
import collections.EmptyListHolder;
import collections.MapUtils;
import functions.Function0;
import http.ApiRequest;
import http.HttpMethod;
import runtime.KotlinLambda;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Posts an empty-search event with the query and an empty "items" list. The response is dropped by
 * IgnoreEmptySearchCallback.
 */
public final class SearchEmptyEvent extends KotlinLambda implements Function0 {
    public final String query;

    public SearchEmptyEvent(String str) {
        super(0);
        this.query = str;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedMap = MapUtils.linkedMapOf(new Pair("query", this.query), new Pair("items", EmptyListHolder.EMPTY));
        // The common parameters are applied last and win on a key clash with "query" or "items".
        linkedMap.putAll(EventParams.buildCommonParams());
        RequestHandlersKt.handleRequest(ApiRequest.Defaults.withBody(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/emptysearch", HttpMethod.POST, null, 2), new JSONObject(MapUtils.toMap(linkedMap)).toString()), IgnoreEmptySearchCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
