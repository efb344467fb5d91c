/*
 * Reacts to a new delivery time chosen on the order detail screen by showing a loading dialog and
 * sending the time to MarketApi.updateDeliverySchedule for the current order. The reply goes to an
 * OperatingTimeCheckHandler built from the view model and the chosen time. That handler also
 * carries a DeliveryTimeChangeResultHandler bound to this activity.
 */
package app.orders.callbacks;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import dialogs.ActiveDialogHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.remote.MarketApi;

import services.ServiceLocator;

import app.orders.ui.OperatingTimeCheckHandler;
import app.orders.ui.OrderViewModel;

public final class ChangeDeliveryTimeHandler extends Lambda implements Function1 {
    public final OrderDetailActivity activity;

    public ChangeDeliveryTimeHandler(OrderDetailActivity orderDetailActivity) {
        super(1);
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        OperatingTime it = (OperatingTime) o;
        OrderDetailActivity orderDetailActivity = this.activity;
        // The loading dialog shows on this screen before the request.
        ActiveDialogHolder.showLoading(orderDetailActivity);
        OrderViewModel orderViewModel = orderDetailActivity.model;
        DeliveryTimeChangeResultHandler resultHandler = new DeliveryTimeChangeResultHandler(orderDetailActivity);
        MarketApi marketApi = ServiceLocator.instance.getMarketApi();
        Order order = orderViewModel.order;
        // When the view model has no order, id 0 is sent along with the chosen time.
        marketApi.updateDeliverySchedule(order != null ? order.getId() : 0, it, new OperatingTimeCheckHandler(orderViewModel, it, resultHandler));
        return Unit.INSTANCE;
    }
}
