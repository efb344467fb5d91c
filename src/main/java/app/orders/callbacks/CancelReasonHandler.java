/*
 * Takes the cancellation reason typed by the user and either sends a cancel request or asks for a
 * reason. A non-empty reason goes to MarketApi.cancelOrder together with the current order id and
 * the customer id, and CancelOrderResultHandler receives the result. An empty reason shows a long
 * toast through the shared ToastHolder slot instead.
 */
package app.orders.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.model.Customer;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import extensions.CustomerExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.remote.MarketApi;

import services.ServiceLocator;

import toasts.ToastHolder;

import app.orders.ui.OrderViewModel;

public final class CancelReasonHandler extends Lambda implements Function1 {
    public final OrderDetailActivity activity;

    public CancelReasonHandler(OrderDetailActivity orderDetailActivity) {
        super(1);
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        String reason = (String) o;
        // A null reason is treated as empty, so it takes the toast branch rather than sending a
        // request.
        if (reason == null) {
            reason = "";
        }
        OrderDetailActivity orderDetailActivity = this.activity;
        if (reason.length() > 0) {
            OrderViewModel orderViewModel = orderDetailActivity.model;
            CancelOrderResultHandler cancelOrderResultHandler = new CancelOrderResultHandler(orderDetailActivity);
            Number customerId = CustomerExtensions.getCustomerId(Customer.Companion);
            // Without a known customer id no request is sent and nothing is shown to the user.
            if (customerId != null) {
                int intValue = customerId.intValue();
                MarketApi marketApi = ServiceLocator.instance.getMarketApi();
                Order order = orderViewModel.order;
                // An order not yet loaded in the view model is sent as id 0.
                marketApi.cancelOrder(order != null ? order.getId() : 0, intValue, reason, cancelOrderResultHandler);
            }
        } else {
            Log.d("A", "Por favor, digite um motivo de cancelamento.");
            // Cancelling the held toast before storing the new one keeps at most one toast from
            // this slot on screen.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(orderDetailActivity, "Por favor, digite um motivo de cancelamento.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
