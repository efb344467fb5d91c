/*
 * Title, message and both buttons are set in the constructor, so the alert is complete before
 * show; the order number is put into the message text.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the customer to rate the last order; accepting runs the review action (which opens the
 * rating form), declining closes the alert.
 */
public final class ReviewRequestDialog extends AlertDialog {
    public final String marketId;
    public final String orderNumber;
    public final Function0<Unit> onReview;

    public ReviewRequestDialog(Context context, String marketId, String orderNumber, Function0<Unit> onReview) {
        super(context);
        this.marketId = marketId;
        this.orderNumber = orderNumber;
        this.onReview = onReview;
        setTitle("Avalie seu pedido");
        setMessage("Conte para nós como foi o seu pedido " + orderNumber + ".");
        // The positive button only runs onReview; AlertDialog's own button handling closes the
        // alert after the click.
        setButton(DialogInterface.BUTTON_POSITIVE, "Avaliar", (dialog, which) -> onReview.invoke());
        setButton(DialogInterface.BUTTON_NEGATIVE, "Agora não", (dialog, which) -> dialog.dismiss());
    }
}
