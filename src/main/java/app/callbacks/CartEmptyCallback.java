/*
 * Empties the shared cart and resets the cart screen: it clears the Cart singleton, redraws the
 * activity and its tax text, then reveals the empty-cart view.
 */
package app.callbacks;

import android.view.View;

import kotlin.Unit;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartEmptyCallback extends Lambda implements Function0 {
    public final CartActivity activity;

    public CartEmptyCallback(CartActivity cartActivity) {
        super(0);
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke() {
        Cart.Companion.getInstance().clear();
        CartActivity cartActivity = this.activity;
        cartActivity.refreshUi();
        cartActivity.updateTaxText();
        View view = cartActivity.binding.emptyCartView;
        // 0 is View.VISIBLE; the view is shown only after both refresh calls have run.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
