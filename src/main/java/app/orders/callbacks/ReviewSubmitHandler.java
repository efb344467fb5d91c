/*
 * Receives the result of the custom review lookup started by ReviewSubmitAction, as a review and
 * an error string. It first dismisses any showing dialog held in ActiveDialogHolder. With no
 * error, it opens a RatingDialog when the review has questions; otherwise it thanks the user with
 * a toast and reloads the orders. With an error, a toast shows the error text and the list is not
 * reloaded.
 */
package app.orders.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import dialogs.ActiveDialogHolder;

import extensions.CustomerExtensions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.checkout.RatingDialog;

import toasts.ToastHolder;

public final class ReviewSubmitHandler extends Lambda implements Function2 {
    public final String comment;
    public final Order order;
    public final OrdersActivity ordersActivity;

    public ReviewSubmitHandler(OrdersActivity ordersActivity, Order order, String comment) {
        super(2);
        this.order = order;
        this.ordersActivity = ordersActivity;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CustomReview review = (CustomReview) o;
        String error = (String) o1;
        Dialog dialog = ActiveDialogHolder.dialog;
        // Only a dialog still showing is dismissed; an absent or already closed one is left alone.
        if (dialog != null && dialog.isShowing()) {
            Dialog activeDialog = ActiveDialogHolder.dialog;
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        }
        OrdersActivity ordersActivity = this.ordersActivity;
        if (error == null) {
            // a review with questions opens the rating dialog, otherwise just thank the user
            if (review != null && !review.getQuestions().isEmpty()) {
                Integer customerId = CustomerExtensions.getCustomerId(Customer.Companion);
                // An unknown customer id is passed to RatingDialog as 0.
                int customerIdValue = customerId != null ? customerId.intValue() : 0;
                int orderId = this.order.getId();
                // RefreshOrdersAction lets the dialog reload the order list; this branch does not
                // reload it directly.
                new RatingDialog(this.ordersActivity, review, this.comment, Integer.valueOf(customerIdValue), Integer.valueOf(orderId), new RefreshOrdersAction(ordersActivity)).show();
            } else {
                Log.d("A", "Obrigado pela sua opinião!");
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(ordersActivity, "Obrigado pela sua opinião!", 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
                // Without a rating dialog, the list is reloaded here directly after the toast.
                ordersActivity.loadOrders();
            }
        } else {
            // For example, the error "timeout" yields the toast text "Ocorreram erros ao avaliar
            // seu pedido (timeout)".
            String message = "Ocorreram erros ao avaliar seu pedido (" + error + ")";
            Log.d("A", String.valueOf(message));
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(ordersActivity, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
