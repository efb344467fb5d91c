/*
 * Empties the shared Cart, then brings CartActivityV2 in line with it. It refreshes the cart list
 * and tax label, and makes the empty-cart view visible.
 */
package app.callbacks;

import android.view.View;

import kotlin.Unit;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ActivityCartBinding;

public final class CartEmptyViewCallback
extends Lambda
implements Function0 {
    public final CartActivityV2 activity;

    public CartEmptyViewCallback(CartActivityV2 cartActivityV2) {
        super(0);
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke() {
        // The cart is cleared before the refresh calls so that they read the emptied state.
        Cart.Companion.getInstance().clearCart();
        CartActivityV2 cartActivityV2 = this.activity;
        cartActivityV2.refreshCart();
        cartActivityV2.updateTaxLabel();
        ActivityCartBinding activityCartBinding = cartActivityV2.binding;
        if (activityCartBinding != null) {
            View view = activityCartBinding.emptyCartView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.emptyCartView");
            // 0 is View.VISIBLE. If binding was never set, the method throws here instead, after
            // the cart has already been cleared.
            view.setVisibility(0);
            return Unit.INSTANCE;
        }
        String string2 = "binding";
        Intrinsics.throwUninitializedPropertyAccessException(string2);
        throw null;
    }
}
