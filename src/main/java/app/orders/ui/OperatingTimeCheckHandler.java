/*
 * Handles the outcome of checking a chosen delivery time slot. It closes the shared dialog if it
 * is showing. When no error message arrived, it copies the slot's start and end times onto the
 * view model's order. It then reports success or failure as a Boolean to the result callback.
 */
package app.orders.ui;

import kotlin.Unit;
import android.app.Dialog;

import app.orders.callbacks.DeliveryTimeChangeResultHandler;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;

import dialogs.ActiveDialogHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OperatingTimeCheckHandler extends Lambda implements Function1 {
    public final OperatingTime operatingTime;
    public final Function1<Boolean, Unit> onResult;
    public final OrderViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Dialog dialog = ActiveDialogHolder.dialog;
        // The dialog is dismissed only when it exists and is showing; the static holder keeps its
        // reference afterwards.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Boolean b;
        if (str == null) {
            OrderViewModel orderViewModel = this.viewModel;
            Order order = orderViewModel.order;
            OperatingTime operatingTime = this.operatingTime;
            // A null order skips the copy but the result is still true, since success depends only
            // on the absence of an error message.
            if (order != null) {
                order.setDeliverStartTime(operatingTime.getStartTime());
            }
            Order order2 = orderViewModel.order;
            if (order2 != null) {
                order2.setDeliverEndTime(operatingTime.getEndTime());
            }
            b = Boolean.TRUE;
        } else {
            b = Boolean.FALSE;
        }
        // The callback runs on both paths, after the dialog has been handled.
        this.onResult.invoke(b);
        return Unit.INSTANCE;
    }

    public OperatingTimeCheckHandler(OrderViewModel orderViewModel, OperatingTime operatingTime, DeliveryTimeChangeResultHandler resultHandler) {
        super(1);
        this.viewModel = orderViewModel;
        this.operatingTime = operatingTime;
        this.onResult = resultHandler;
    }
}
