package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

/**
 * Success handler parsing the response's top-level JSON array into order items, passed with a null
 * error.
 */
public final class OrderItemListHandler extends mg.k_2 implements lg.l_2<z7.a, ag.q_2> {

    public final lg.p_2<List<OrderItem>, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(z7.a apiResponse) {
        mg.j_2.f(apiResponse, "it");
        List<OrderItem> orderItems = OrderItem.Companion.parseList(apiResponse.a());
        callback.invoke(orderItems, null);
        return ag.q_2.a;
    }

    public OrderItemListHandler(lg.p_2<? super List<OrderItem>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<OrderItem>, String, ag.q_2>) callback;
    }

}
