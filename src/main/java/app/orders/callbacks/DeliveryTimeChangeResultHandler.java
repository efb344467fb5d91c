/*
 * Reports the result of a delivery time change with a long toast on the order detail screen. On
 * true the order details are rebound through bindOrderDetails before a success toast is shown. On
 * false only a failure toast appears. Both branches reuse the single toast held in ToastHolder.
 */
package app.orders.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import toasts.ToastHolder;

public final class DeliveryTimeChangeResultHandler extends Lambda implements Function1 {
    public final OrderDetailActivity activity;

    public DeliveryTimeChangeResultHandler(OrderDetailActivity orderDetailActivity) {
        super(1);
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        boolean success = (Boolean) o;
        OrderDetailActivity orderDetailActivity = this.activity;
        Toast toast;
        if (success) {
            // Rebinding happens only on success; a failed change leaves the displayed details as
            // they were.
            orderDetailActivity.bindOrderDetails();
            Log.d("A", "Pedido alterado com sucesso");
            // The previous toast is cancelled and the slot cleared before the new toast replaces
            // it, so messages don't stack.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            toast = Toast.makeText(orderDetailActivity, "Pedido alterado com sucesso", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            Log.d("A", "Não foi possivel alterar o horário do seu pedido.");
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            toast = Toast.makeText(orderDetailActivity, "Não foi possivel alterar o horário do seu pedido.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
