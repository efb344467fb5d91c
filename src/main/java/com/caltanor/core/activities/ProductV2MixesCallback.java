/*
 * Handles the reply to loading product mixes for the second detail screen, receiving a non-null
 * list of Mix and an error string. After dismissing the dialog in ActiveDialogHolder if it is
 * showing, it adds every product of the first mix to the activity's products. It then sets up the
 * pager at page 0 and sets up related products, with no cart drag listener. An error or an empty
 * list closes the screen.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import android.app.Dialog;

import a1.ActiveDialogHolder;

import kotlin.collections.CollectionsKt;
import com.caltanor.core.products.model.Mix;

import ui.binding.ProductDetailV2Binding;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductV2MixesCallback extends Lambda implements Function2 {
    public final ProductDetailActivityV2 activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        List mixes = (List)p1;
        String error = (String)p2;
        // A null list throws here, before any dialog is dismissed.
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
                activeDialog = ActiveDialogHolder.dialog;
                if (activeDialog != null) {
                    activeDialog.dismiss();
                }
            }
        }

        ProductDetailActivityV2 detailActivity = this.activity;
        if (error == null && !mixes.isEmpty()) {
            // Only the first mix is used; with mixes holding 4 and 1 products, 4 products are
            // added.
            detailActivity.products.addAll(((Mix)CollectionsKt.first(mixes)).getProducts());
            detailActivity.setupProductPager();
            ProductDetailV2Binding binding = detailActivity.binding;
            if (binding != null) {
                binding.pager.setCurrentItem(0);
                detailActivity.setupRelatedProducts();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // An error or an empty mix list closes the screen silently, with no alert.
            detailActivity.finish();
        }

        return Unit.INSTANCE;
    }

    public ProductV2MixesCallback(ProductDetailActivityV2 v) {
        super(2);
        this.activity = v;
    }
}
