package app.api.callbacks;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import org.json.JSONArray;

/**
 * Success handler: parses the response's top-level JSON array into orders and passes them with a
 * null error.
 */
public final class OrderListHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.p_2<List<Order>, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a apiResponse) {
        mg.j_2.f(apiResponse, "it");
        // Uses the array form of the response, not the object form used by other handlers.
        JSONArray orderArrayJson = apiResponse.a();
        Order.OrderParser parser = Order.Companion;
        List<Order> orders = parser.fromJsonArray(orderArrayJson);
        callback.invoke(orders, null);

        return ag.q_2.a;
    }

    public OrderListHandler(lg.p_2<? super List<Order>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<Order>, String, ag.q_2>) callback;
    }

}
