/*
 * Runs after the cart changes on the product detail screen. It asks the product list's adapter to
 * rebind its rows, then sets the cart badge to the shared cart's total, and returns Unit as a
 * no-argument Kotlin function.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.singletons.Cart;

import com.google.android.material.badge.BadgeDrawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ProductDetailActivityV2Binding;

/** Refreshes the product list and the cart badge after the cart changes. */
public final class CartBadgeRefresher extends Lambda implements Function0 {
    public final ProductDetailActivityV2 activity;

    public CartBadgeRefresher(ProductDetailActivityV2 productDetailActivityV2) {
        super(0);
        this.activity = productDetailActivityV2;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        ProductDetailActivityV2Binding binding = productDetailActivityV2.binding;
        // The binding and the badge are both late-initialized on the activity. Calling this before
        // either is set throws instead of returning.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        BadgeDrawable badgeDrawable = productDetailActivityV2.cartBadgeDrawable;
        if (badgeDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            throw null;
        }
        // The badge number comes from getTotalAmount on the shared cart, not from a count taken on
        // this screen.
        badgeDrawable.setNumber(Cart.Companion.getInstance().getTotalAmount());
        return Unit.INSTANCE;
    }
}
