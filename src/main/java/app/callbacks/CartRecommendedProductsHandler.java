/*
 * Receives the result of a recommended-products lookup during checkout and either shows those
 * products in a RecommendedProductsSheet or goes straight on with checkout. The stored callback is
 * the cart's CartCheckoutAction. It becomes the sheet's dismiss callback, so checkout continues
 * once the sheet closes. It is invoked directly when there is an error or no list. Any loading
 * dialog held in ActiveDialogHolder is dismissed first in both cases.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import app.checkout.RecommendedProductsSheet;
import app.dialogs.ActiveDialogHolder;
import app.products.ListUtils;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartRecommendedProductsHandler extends Lambda implements Function3 {
    public final Function0<Unit> $callback;
    public final CartActivity $this_apply;

    public CartRecommendedProductsHandler(CartCheckoutAction checkoutAction, CartActivity cartActivity) {
        super(3);
        this.$callback = checkoutAction;
        this.$this_apply = cartActivity;
    }

    @Override
    public final Object invoke(Object current, Object recommended, Object error) {
        // Only the second and third arguments are read; the first is ignored.
        List<Product> products = (List<Product>) recommended;
        String errorMessage = (String) error;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog activeDialog = ActiveDialogHolder.dialog;
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        }
        Function0<Unit> callback = this.$callback;
        // An empty but non-null list still opens the sheet, only with no mixes.
        if (errorMessage == null && products != null) {
            // Each product becomes a Mix of its id and the quantity ListUtils derives for it; the
            // list is pre-sized to the product count.
            ArrayList<Mix> mixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product product : products) {
                mixes.add(new Mix(product.getId(), ListUtils.getMixQuantity(product)));
            }
            RecommendedProductsSheet recommendedProductsSheet = new RecommendedProductsSheet();
            recommendedProductsSheet.mixes.addAll(mixes);
            recommendedProductsSheet.setOnDismissCallback(callback);
            CartActivity cartActivity = this.$this_apply;
            FragmentManager supportFragmentManager = cartActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            String tag = recommendedProductsSheet.getTag();
            // Showing a fragment after the activity's state is saved throws, so the sheet is
            // skipped then; the preference flag and isRefreshing below are set either way.
            if (!supportFragmentManager.isStateSaved()) {
                recommendedProductsSheet.show(supportFragmentManager, tag);
            }
            cartActivity.prefs.put("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.TRUE);
            cartActivity.isRefreshing = true;
        } else {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
