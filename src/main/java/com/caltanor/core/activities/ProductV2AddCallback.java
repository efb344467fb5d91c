/*
 * Handles the reply to loading one product on the second product detail screen, receiving the
 * product and an error string. It dismisses the dialog in ActiveDialogHolder if that dialog is
 * showing. A product without an error is appended to the activity's products, the pager is set up
 * again at page 0, and related products are set up. Unlike ProductAddCallback, no cart drag
 * listener is set up. Otherwise an alert reports the product as not found, and its OK button is
 * handled by DialogActionListener.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import a1.ActiveDialogHolder;

import com.caltanor.core.products.model.Product;

import app.events.DialogActionListener;

import ui.binding.ProductDetailV2Binding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductV2AddCallback extends Lambda implements Function2 {
    public final ProductDetailActivityV2 activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Product addedProduct = (Product)p1;
        String error = (String)p2;
        // A missing dialog or one that is not showing is left untouched; only a showing dialog is
        // dismissed.
        Dialog activeDialog = ActiveDialogHolder.dialog;
        AlertDialog.Builder alertBuilder;
        if (activeDialog != null) {
            boolean isShowing;
            if (activeDialog.isShowing()) {
                isShowing = true;
            } else {
                isShowing = false;
            }

            if (isShowing) {
                activeDialog = ActiveDialogHolder.dialog;
                if (activeDialog != null) {
                    activeDialog.dismiss();
                }
            }
        }

        // A product that comes together with an error message still takes the alert path, because
        // both conditions are needed.
        if (error == null && addedProduct != null) {
            activity.products.add(addedProduct);
            activity.setupProductPager();
            ProductDetailV2Binding binding = activity.binding;
            if (binding != null) {
                binding.pager.setCurrentItem(0);
                // Related products are set up only after the pager has been moved to page 0.
                activity.setupRelatedProducts();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            alertBuilder = new AlertDialog.Builder(activity, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
            alertBuilder.setTitle(caltanor.fgl.com.diretodocampo.R.string.alert_somenthing_wrong);
            alertBuilder.setMessage(caltanor.fgl.com.diretodocampo.R.string.product_not_found);
            // DialogActionListener receives the activity and the int 2, and the OK button's
            // behaviour comes from that listener.
            alertBuilder.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.ok, new DialogActionListener(activity, 2));
            alertBuilder.show();
        }

        return Unit.INSTANCE;
    }

    public ProductV2AddCallback(ProductDetailActivityV2 activity) {
        super(2);
        this.activity = activity;
    }
}
