/*
 * Handles the cart's continue click: it either runs the checkout action at once or shows a loading
 * dialog and asks the market API for products related to a random cart product, passing the
 * checkout action to the handler that receives them.
 */
package buttons;

import android.view.View;

import app.callbacks.CartCheckoutAction;
import app.callbacks.CartRecommendedProductsHandler;
import dialogs.ActiveDialogHolder;
import app.events.BrandMarketCache;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.List;
import java.util.Random;

import services.ServiceLocator;

/**
 * Click listener of the cart screen's buttons; kind 2 is the continue button: before checkout the
 * customer is offered products related to one from the cart, once per visit to the products.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must be a CartActivity; any other object fails this cast on the first click.
        CartActivity activity = (CartActivity) target;
        CartCheckoutAction checkoutAction = new CartCheckoutAction(activity);
        List<Product> products = Cart.Companion.getInstance().getProducts();
        // Recommendations already shown since the products screen opened, or an empty cart, go
        // straight to the checkout checks.
        if (activity.prefs.readBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS") || products.isEmpty()) {
            checkoutAction.invoke();
            return;
        }
        ActiveDialogHolder.showLoading(activity);
        // The earlier empty-cart return keeps the bound of nextInt positive; with three products
        // the seed is index 0, 1 or 2.
        Product seed = products.get(new Random().nextInt(products.size()));
        Market market = BrandMarketCache.getMarket();
        // With no cached market, marketId is null and String.valueOf sends the text "null".
        String marketId = market != null ? market.getId() : null;
        ServiceLocator.Companion.getMarketApi().getRelatedProducts(seed.getId(), new int[0], new int[0],
                String.valueOf(marketId), 6, new CartRecommendedProductsHandler(checkoutAction, activity));
    }
}
