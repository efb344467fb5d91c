/*
 * Zero-argument callback that, when invoked, opens an order status dialog in the "accepted" state.
 * It reads the order value from the capture response given at construction and the last order
 * number from stored preferences, then returns Unit.
 */
package app.category.ui;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import app.checkout.OrderStatusDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AcceptedOrderDialogAction extends Lambda implements Function0 {
    public final OrderPaymentFragment this$0;
    public final CaptureUpResponse $response;

    public AcceptedOrderDialogAction(OrderPaymentFragment orderPaymentFragment, CaptureUpResponse captureUpResponse) {
        super(0);
        this.this$0 = orderPaymentFragment;
        this.$response = captureUpResponse;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback runs.
        Context context = this.this$0.requireContext();
        new OrderStatusDialog(context, "accepted", this.$response.getOrderValue(), CoreApplication.Companion.getPreferences().getString("LAST_ORDER_NUMBER_V20")).show();
        return Unit.INSTANCE;
    }
}
