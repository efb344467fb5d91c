package app.api.callbacks2;

import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.OrderShowResponse$Companion$fromJson$type$1;

import org.json.JSONObject;

import util.JsonUtils;

/**
 * Success branch for an order response: converts the JSON body back to text and lets Gson map it
 * to OrderShowResponse.
 */
public final class OrderParser extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<OrderShowResponse, String, ag.q_2> $callback;

    public OrderParser(lg.p_2<? super OrderShowResponse, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.p_2<OrderShowResponse, String, ag.q_2>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        z7.a apiResponse = (z7.a) value;
        mg.j_2.f(apiResponse, "it");
        JSONObject json = apiResponse.b();
        OrderShowResponse.Companion companion = OrderShowResponse.Companion;
        String orderJson = json.toString();
        mg.j_2.e(orderJson, "orderJSON.toString()");
        companion.getClass();
        // The generic type token keeps the full declared type through Gson parsing; the parsed
        // result is required to be non-null before the cast.
        Object parsed = JsonUtils.getGson().d(orderJson, new OrderShowResponse$Companion$fromJson$type$1().b());
        mg.j_2.e(parsed, "gson.fromJson(json, type)");
        this.$callback.invoke((OrderShowResponse) parsed, null);
        return ag.q_2.a;
    }
}
