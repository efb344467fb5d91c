package app.orders.details;

import com.caltanor.core.model.OrderShowResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the order request (GET /mapp/v3/orders/{id}) hands its answer to: the order, or null and
 * the error message.
 */
public interface OrderShowCallback extends Function2<OrderShowResponse, String, Unit> {
}
