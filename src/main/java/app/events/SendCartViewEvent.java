package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import base.Pair;
import base.Unit;
import base.ViewBindings;
import collections.IterableUtils;
import collections.MapUtils;
import com.caltanor.core.products.model.Product;
import functions.Function0;
import http.ApiRequest;
import http.HttpMethod;
import runtime.KotlinLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Posts a cart-view event whose "items" holds one {"pid": id} map per product, in list order,
 * together with the common event parameters.
 */
public final class SendCartViewEvent extends KotlinLambda implements Function0 {
    public final List<Product> products;

    public SendCartViewEvent(ArrayList list) {
        super(0);
        this.products = list;
    }

    @Override
    public final Object invoke() {
        Pair[] pairArr = new Pair[1];
        int collectionSizeOrDefault = IterableUtils.collectionSizeOrDefault(this.products);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator it = this.products.iterator();
        while (it.hasNext()) {
            arrayList.add(ViewBindings.mapOf(new Pair("pid", String.valueOf(((Product) it.next()).getProductId()))));
        }
        pairArr[0] = new Pair("items", arrayList);
        LinkedHashMap linkedMap = MapUtils.linkedMapOf(pairArr);
        // The common parameters are added last, so a common key named "items" would replace the
        // product list.
        linkedMap.putAll(EventParams.buildCommonParams());
        RequestHandlersKt.handleRequest(ApiRequest.Defaults.withBody(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/cart", HttpMethod.POST, null, 2), new JSONObject(MapUtils.toMap(linkedMap)).toString()), DiscardHandlerTwo.INSTANCE);
        return Unit.INSTANCE;
    }
}
