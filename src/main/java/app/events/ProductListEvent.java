package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import base.Pair;
import base.Unit;
import collections.MapUtils;
import functions.Function0;
import http.ApiRequest;
import http.HttpMethod;
import runtime.KotlinLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Posts a category-view event with the category list under "categories". The response is dropped
 * by IgnoreResponseCallback.
 */
public final class ProductListEvent extends KotlinLambda implements Function0 {
    public final List<String> categories;

    public ProductListEvent(ArrayList list) {
        super(0);
        this.categories = list;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMapOf = MapUtils.linkedMapOf(new Pair("categories", this.categories));
        // The common parameters go in after "categories" and win on a key clash.
        linkedHashMapOf.putAll(EventParams.buildCommonParams());
        RequestHandlersKt.handleRequest(ApiRequest.Defaults.withBody(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/category", HttpMethod.POST, null, 2), new JSONObject(MapUtils.toMap(linkedHashMapOf)).toString()), IgnoreResponseCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
