package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import ag.q_2;
import lg.l_2;
import lg.p_2;
import mg.j_2;
import mg.k_2;
import network.ApiException;

/**
 * Turns an ApiException into a failed orders result: the callback gets a null list and the
 * exception's localized message.
 */
public final class OrderErrorCallback extends k_2 implements l_2 {

    public final p_2<List<OrderItem>, String, q_2> ordersCallback;


    public OrderErrorCallback(p_2<? super List<OrderItem>, ? super String, q_2> ordersCallback) {
        super(1);
        this.ordersCallback = (p_2<List<OrderItem>, String, q_2>) (p_2) ordersCallback;
    }

    @Override
    public final Object invoke(Object error) {
        // The cast throws ClassCastException if anything other than an ApiException is passed.
        Throwable it = (ApiException) error;
        j_2.f(it, "it");
        String localizedMessage = it.getLocalizedMessage();
        this.ordersCallback.invoke(null, localizedMessage);
        return q_2.a;
    }
}
