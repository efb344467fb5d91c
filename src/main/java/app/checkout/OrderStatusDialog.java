/*
 * Builds the whole alert in the constructor from a status string, a value and an order number, and
 * keeps all three as public fields.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import format.FormatUtils;

/**
 * Tells the customer whether the store accepted ("accepted") or refused ("denied") the extra
 * charge of an order, with the order number and the charged value.
 */
public final class OrderStatusDialog extends AlertDialog {
    public final String status;
    public final double orderValue;
    public final String orderNumber;

    public OrderStatusDialog(Context context, String status, double orderValue, String orderNumber) {
        super(context);
        this.status = status;
        this.orderValue = orderValue;
        this.orderNumber = orderNumber;
        // Only the exact string "accepted" counts as approval. "denied", null or any other status
        // gives the refusal text.
        boolean accepted = "accepted".equals(status);
        setTitle(accepted ? "Pagamento aprovado" : "Pagamento recusado");
        // The same formatted value appears in both messages.
        String value = FormatUtils.formatPrice(orderValue);
        setMessage(accepted
                ? "O valor de " + value + " do pedido " + orderNumber + " foi aprovado."
                : "O valor de " + value + " do pedido " + orderNumber + " foi recusado.");
        // OK only dismisses and does nothing else for either outcome.
        setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
    }
}
