/*
 * Handles the reply to loading product mixes for the detail screen, receiving a non-null list of
 * Mix and an error string. After dismissing the dialog in ActiveDialogHolder if it is showing, it
 * adds every product of the first mix to the activity's products. It then sets up the pager at
 * page 0, followed by related products and cart dragging. An error or an empty list closes the
 * screen instead of showing an alert.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import android.app.Dialog;

import a1.ActiveDialogHolder;

import kotlin.collections.CollectionsKt;
import com.caltanor.core.products.model.Mix;

import databinding.ProductDetailActivityBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductMixesCallback extends Lambda implements Function2 {
    public final ProductDetailActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        List mixes = (List)p1;
        String error = (String)p2;
        // A null list throws here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        Dialog activeDialog = ActiveDialogHolder.dialog;
        if (activeDialog != null) {
            boolean isShowing;
            if (activeDialog.isShowing()) {
                isShowing = true;
            } else {
                isShowing = false;
            }

            if (isShowing) {
                Dialog activeDialog1 = ActiveDialogHolder.dialog;
                if (activeDialog1 != null) {
                    activeDialog1.dismiss();
                }
            }
        }

        if (error == null && !mixes.isEmpty()) {
            // Only the first mix is read; for two mixes holding 3 and 2 products, 3 products are
            // added and the rest are ignored.
            activity.products.addAll(((Mix)CollectionsKt.first(mixes)).getProducts());
            activity.setupProductPager();
            ProductDetailActivityBinding binding = activity.binding;
            if (binding != null) {
                binding.pager.setCurrentItem(0);
                activity.setupRelatedProducts();
                activity.setupCartDragListener();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Both an error and an empty list end here, so the screen closes with no message.
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    public ProductMixesCallback(ProductDetailActivity activity) {
        super(2);
        this.activity = activity;
    }
}
