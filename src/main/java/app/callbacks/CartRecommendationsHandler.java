/*
 * Handles the result of a recommended-products request in CartActivityV2, taking a product, a
 * product list and a nullable error string. It first closes any showing shared dialog. On success
 * it turns each product into a Mix of id and price and shows them in a
 * RecommendedProductsBottomSheet. It also stores a preference flag and sets the activity's
 * isCustomerLoaded field. The onComplete continuation runs at once on failure, and on success it
 * is handed to the sheet as its dismissal callback, so the cart flow resumes after the sheet
 * closes.
 */
package app.callbacks;

import android.app.Dialog;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import dialogs.ActiveDialogHolder;
import androidx.fragment.app.FragmentManager;
import app.checkout.RecommendedProductsBottomSheet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import utils.ListUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartRecommendationsHandler extends Lambda implements Function3 {
    /**
     * The continuation runs immediately on the failure path, or is set as the sheet's onDismissed
     * on the success path.
     */
    public final Function0<Unit> onComplete;
    public final CartActivityV2 activity;

    public CartRecommendationsHandler(Function0<Unit> productLongPressListener, CartActivityV2 cartActivityV2) {
        super(3);
        this.onComplete = productLongPressListener;
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Product product = (Product) obj;
        List list = (List) obj2;
        String str = (String) obj3;
        Dialog currentDialog = ActiveDialogHolder.dialog;
        if (currentDialog != null ? currentDialog.isShowing() : false) {
            Dialog currentDialog2 = ActiveDialogHolder.dialog;
            if (currentDialog2 != null) {
                currentDialog2.dismiss();
            }
        }
        Function0<Unit> function0 = this.onComplete;
        // Success requires both no error and a non-null list. The first argument, the product, is
        // cast but not used.
        if (str == null && list != null) {
            Iterable iterable = (Iterable) list;
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the iterable is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Product product2 = (Product) it.next();
                // Each Mix pairs the product id with the price from ListUtils.priceOf, and the
                // list order is kept.
                arrayList.add(new Mix(product2.getId(), ListUtils.priceOf(product2)));
            }
            RecommendedProductsBottomSheet recommendedProductsBottomSheet = new RecommendedProductsBottomSheet();
            recommendedProductsBottomSheet.products.addAll(arrayList);
            recommendedProductsBottomSheet.onDismissed = function0;
            CartActivityV2 cartActivityV2 = this.activity;
            FragmentManager supportFragmentManager = cartActivityV2.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            String str2 = recommendedProductsBottomSheet.TAG;
            // Showing a fragment after its state was saved would throw IllegalStateException, so
            // in that case the sheet is not shown.
            if (!supportFragmentManager.isStateSaved()) {
                recommendedProductsBottomSheet.show(supportFragmentManager, str2);
            }
            // The flag and isCustomerLoaded are set whether or not the sheet was actually shown.
            cartActivityV2.preferences.put("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.TRUE);
            cartActivityV2.isCustomerLoaded = true;
        } else {
            // This also runs when the error is null but the list is null.
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
