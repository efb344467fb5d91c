/*
 * Adds a dropped product to the cart on the product detail screen. The drop carries the product as
 * JSON in the first clip item. The listener looks up the first matching entry in the activity's
 * top and bottom recommendation lists and passes both to Cart.addProduct, whose callback refreshes
 * the view that received the drop.
 */
package app.callbacks;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import lists.ListUtils;

/**
 * Drag listener tied to one detail activity; it reads that activity's recommendation lists each
 * time a drop arrives.
 */
public final class ProductDragListener implements View.OnDragListener {
    public final ProductDetailActivity activity;

    public ProductDragListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        ProductDetailActivity productDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        // The action values are DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
        // entered, 6 exited. Each of these returns true and any other value returns false.
        int action = dragEvent.getAction();
        if (action != 1) {
            // Location updates are accepted without work, so the drag stays active over this view.
            if (action == 2) {
                return true;
            }
            if (action == 3) {
                // Only the first clip item is read; its text has to be JSON that Product.fromJson
                // can parse.
                ClipData.Item itemAt = dragEvent.getClipData().getItemAt(0);
                Intrinsics.checkNotNullExpressionValue(itemAt, "event.clipData.getItemAt(0)");
                Product product = Product.Companion.fromJson(itemAt.getText().toString());
                List<ImpulseRecommendation> list = productDetailActivity.topRecommendations;
                ImpulseRecommendation topMatch = null;
                if (list != null) {
                    Iterator<ImpulseRecommendation> it = list.iterator();
                    while (it.hasNext()) {
                        ImpulseRecommendation candidate = it.next();
                        // Recommendation ids are strings parsed as integers; a non-numeric id
                        // throws NumberFormatException and ends the drop handling. The loop stops
                        // at the first match.
                        if (Integer.parseInt(candidate.getProductId()) == product.getProductId()) {
                            topMatch = candidate;
                            break;
                        }
                    }
                }
                // The bottom list is searched separately, so the same product may match in both
                // lists; a null list leaves its match null.
                List<ImpulseRecommendation> list2 = productDetailActivity.bottomRecommendations;
                ImpulseRecommendation bottomMatch = null;
                if (list2 != null) {
                    Iterator<ImpulseRecommendation> bottomIterator = list2.iterator();
                    while (bottomIterator.hasNext()) {
                        ImpulseRecommendation candidate = bottomIterator.next();
                        if (Integer.parseInt(candidate.getProductId()) == product.getProductId()) {
                            bottomMatch = candidate;
                            break;
                        }
                    }
                }
                // Each slot is null when its list had no match, so recommendations always holds
                // the top match and then the bottom match.
                List recommendations = ListUtils.asList(new ImpulseRecommendation[]{topMatch, bottomMatch});
                // The product is added with SEE_MORE as its origin, and the action passed in
                // refreshes the view that received the drop once the add completes.
                Cart.addProduct(Cart.Companion.getInstance(), product, productDetailActivity, OrderItemOrigin.SEE_MORE, recommendations, null, new ProductDetailActivity.InvalidateAndRefreshAction(view, productDetailActivity), 40);
                return true;
            } else if (!(action == 4 || action == 5)) {
                if (action != 6) {
                    return false;
                }
            }
        }
        return true;
    }
}
