/*
 * Shows the outcome of an order cancellation request as an alert on the order detail screen. The
 * cancel request sent from CancelReasonHandler passes a Boolean to invoke. True picks the
 * sent-confirmation strings and false picks the error strings. The alert is skipped when the
 * activity is finishing; otherwise the same message is also forwarded to ActiveDialogHolder after
 * the alert is shown.
 */
package app.orders.callbacks;

import alerts.DialogUtils;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import dialogs.ActiveDialogHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import caltanor.fgl.com.diretodocampo.R;

public final class CancelOrderResultHandler extends Lambda implements Function1 {
    public final OrderDetailActivity activity;

    public CancelOrderResultHandler(OrderDetailActivity orderDetailActivity) {
        super(1);
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        OrderDetailActivity orderDetailActivity = this.activity;
        String title;
        String message;
        AlertDialog.Builder builder;
        if (booleanValue) {
            title = orderDetailActivity.getString(R.string.cancelamentoEnviado);
            message = orderDetailActivity.getString(R.string.textoCancelamentoEnviado);
            // A finishing activity can no longer host a dialog, so the callback returns early
            // without building one or notifying ActiveDialogHolder.
            if (orderDetailActivity.isFinishing()) {
                return Unit.INSTANCE;
            }
            builder = new AlertDialog.Builder(orderDetailActivity, R.style.AppCompatAlertDialogStyle);
        } else {
            title = orderDetailActivity.getString(R.string.error);
            message = orderDetailActivity.getString(R.string.cancelation_error_message);
            if (orderDetailActivity.isFinishing()) {
                return Unit.INSTANCE;
            }
            builder = new AlertDialog.Builder(orderDetailActivity, R.style.AppCompatAlertDialogStyle);
        }
        // title and message of the dialog
        builder.setTitle(title);
        builder.setMessage(message);
        DialogUtils.showWithPositiveButton(null, 3, builder, R.string.ok);
        // A failure while forwarding the message is only printed, so it cannot break the callback
        // after the alert is already on screen.
        try {
            ActiveDialogHolder.notifyMessage(orderDetailActivity, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
