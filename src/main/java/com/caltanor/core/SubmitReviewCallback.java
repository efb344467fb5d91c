/*
 * Handles the result of submitting a review. It first dismisses whatever dialog ActiveDialogHolder
 * holds. On success it opens a RatingDialog for the review, using the stored customer id and the
 * numeric order id. On error it replaces any current toast with one showing the error text.
 */
package com.caltanor.core;

import kotlin.Unit;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.checkout.RatingDialog;

import app.dialogs.ActiveDialogHolder;

import app.text.StringFormatter;

import app.toast.ToastHolder;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitReviewCallback extends Lambda implements Function2 {
    public final String orderId;
    public final Activity activity;
    public final String marketId;

    @Override
    public final Object invoke(Object reviewArg, Object errorArg) {
        CustomReview review = (CustomReview) reviewArg;
        String error = (String) errorArg;
        Dialog dialog = ActiveDialogHolder.dialog;
        // Only a dialog that is still showing is dismissed.
        if (dialog != null && dialog.isShowing()) {
            Dialog activeDialog = ActiveDialogHolder.dialog;
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        }

        String msgn;
        // A null error means success; the review is passed on to the dialog as received.
        if (error == null) {
            String TAG = CoreApplication.logTag;
            // The customer id comes from the store key "LAST_ORDER_CUSTOMER_ID_V20".
            int customerId = CoreApplication.ServiceLocator.getDatabase().readInt("LAST_ORDER_CUSTOMER_ID_V20");
            // A non-numeric orderId throws NumberFormatException here, and no rating dialog opens.
            int orderId = Integer.parseInt(this.orderId);
            (new RatingDialog(this.activity, review, this.marketId, Integer.valueOf(customerId), Integer.valueOf(orderId))).show();
        } else {
            msgn = StringFormatter.concat("Ocorreram erros ao avaliar seu pedido (", error, ")");
            Activity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", String.valueOf(msgn));
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                // Cancelling the previous toast stops messages from queueing, and ToastHolder
                // always holds the latest toast.
                toast.cancel();
            }

            ToastHolder.currentToast = null;
            // A duration of 1 is Toast.LENGTH_LONG.
            toast = Toast.makeText(context, msgn, 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return Unit.INSTANCE;
    }

    public SubmitReviewCallback(Activity activity, String orderId, String marketId) {
        super(2);
        this.orderId = orderId;
        this.activity = activity;
        this.marketId = marketId;
    }

}
