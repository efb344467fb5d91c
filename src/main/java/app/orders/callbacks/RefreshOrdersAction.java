/*
 * Zero-argument callback that reloads the order list on the given OrdersActivity;
 * ReviewSubmitHandler passes it to RatingDialog as its refresh action.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrdersActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshOrdersAction extends Lambda implements Function0 {
    public final OrdersActivity ordersActivity;

    public RefreshOrdersAction(OrdersActivity ordersActivity) {
        super(0);
        this.ordersActivity = ordersActivity;
    }

    @Override
    public final Object invoke() {
        this.ordersActivity.loadOrders();
        return Unit.INSTANCE;
    }
}
