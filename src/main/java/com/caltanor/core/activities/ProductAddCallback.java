/*
 * Handles the reply to loading one product on the product detail screen, receiving the product and
 * an error string. It first dismisses the dialog stored in ActiveDialogHolder if that dialog is
 * showing. A product that comes without an error is appended to the activity's products, and the
 * pager is set up again and moved to page 0. Related products and the cart drag listener are then
 * set up again. Otherwise an alert says the product was not found, with its OK button handled by
 * ActionDialogClickListener.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import a1.ActiveDialogHolder;

import com.caltanor.core.products.model.Product;

import databinding.ProductDetailActivityBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks.ActionDialogClickListener;

public final class ProductAddCallback extends Lambda implements Function2 {
    public final ProductDetailActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Product addedProduct = (Product)p1;
        String error = (String)p2;
        // ActiveDialogHolder.dialog is a shared static slot; a missing dialog or one that is not
        // showing is left alone.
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

        // Both conditions must hold; a non-null product that arrives together with an error
        // message still goes to the alert.
        if (error == null && addedProduct != null) {
            activity.products.add(addedProduct);
            activity.setupProductPager();
            ProductDetailActivityBinding binding = activity.binding;
            if (binding != null) {
                binding.pager.setCurrentItem(0);
                // These setup calls run only after page 0 has been selected on the newly set-up
                // pager.
                activity.setupRelatedProducts();
                activity.setupCartDragListener();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // The alert is built on the activity, so it needs the activity to still be alive when
            // the reply arrives.
            alertBuilder = new AlertDialog.Builder(activity, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
            alertBuilder.setTitle(caltanor.fgl.com.diretodocampo.R.string.alert_somenthing_wrong);
            alertBuilder.setMessage(caltanor.fgl.com.diretodocampo.R.string.product_not_found);
            alertBuilder.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.ok, new ActionDialogClickListener(activity, 0));
            alertBuilder.show();
        }

        return Unit.INSTANCE;
    }

    public ProductAddCallback(ProductDetailActivity activity) {
        super(2);
        this.activity = activity;
    }
}
