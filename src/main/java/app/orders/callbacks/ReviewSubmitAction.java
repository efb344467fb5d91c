/*
 * Starts the review flow for an order. When invoked it shows a loading dialog on the orders screen
 * and asks MarketApi for the custom review of the order's market, passing the market id as a
 * string. The reply goes to a ReviewSubmitHandler carrying the same activity, order and comment,
 * and that handler decides what to show next.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import dialogs.ActiveDialogHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.remote.MarketApi;

import services.ServiceLocator;

public final class ReviewSubmitAction extends Lambda implements Function0 {
    public final String comment;
    public final Order order;
    public final OrdersActivity ordersActivity;

    public ReviewSubmitAction(OrdersActivity ordersActivity, Order order, String comment) {
        super(0);
        this.ordersActivity = ordersActivity;
        this.order = order;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        // The loading dialog shows on this screen while fetching, and ReviewSubmitHandler closes
        // it later.
        ActiveDialogHolder.showLoading(this.ordersActivity);
        MarketApi marketApi = ServiceLocator.instance.getMarketApi();
        Order order = this.order;
        marketApi.fetchCustomReviews(String.valueOf(order.getMarketId()), new ReviewSubmitHandler(this.ordersActivity, order, this.comment));
        return Unit.INSTANCE;
    }
}
