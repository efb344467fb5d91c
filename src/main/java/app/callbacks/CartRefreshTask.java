/*
 * Refreshes the cart screen after a change to one product. It sets the empty-cart view's
 * visibility from whether the cart holds zero items, writes the formatted total and its
 * accessibility description, then updates the product list. Everything is read from the Cart
 * singleton when the task runs, and each access to the activity's binding throws if the binding
 * has not been set. The list gets a single-row update when possible and a full reload otherwise.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import formatting.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import bindings.CartBinding;

public final class CartRefreshTask implements Runnable {
    public final CartActivity activity;
    public final Product product;
    /**
     * Adapter position of the product's row, used only while the product is still in the cart.
     */
    public final int position;

    @Override
    public final void run() {
        CartActivity activity = this.activity;
        Product product = this.product;
        Cart.Companion companion = Cart.Companion;
        // Cart size is read when the task runs, not when it was created, so the view follows the
        // state at that moment.
        if (companion.getInstance().getCartSize() == 0) {
            CartBinding cartBinding = activity.binding;
            if (cartBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View emptyCartView = cartBinding.emptyCartView;
            emptyCartView.setVisibility(0);
        } else {
            CartBinding cartBinding2 = activity.binding;
            if (cartBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View emptyCartView = cartBinding2.emptyCartView;
            emptyCartView.setVisibility(8);
        }
        CartBinding cartBinding3 = activity.binding;
        if (cartBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String total = FormatUtils.formatPrice(companion.getInstance().getTotalPrice());
        cartBinding3.totalView.setText(total);
        CartBinding cartBinding4 = activity.binding;
        if (cartBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The content description wraps the same formatted total in a string resource, so the
        // spoken text carries the price with its label.
        String description = activity.getResources().getString(R.string.acessibilidadeCarrinhoTotal,
                FormatUtils.formatPrice(Double.valueOf(companion.getInstance().getTotalPrice())));
        cartBinding4.totalView.setContentDescription(description);
        // While the product is still in the cart only its row is refreshed.
        if (companion.getInstance().getProductById(product.getId()) != null) {
            CartBinding cartBinding5 = activity.binding;
            if (cartBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = cartBinding5.productsRecyclerView.getAdapter();
            Unit result;
            if (adapter != null) {
                adapter.notifyItemChanged(position);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            // A missing adapter leaves result null and falls through to the full reload, which
            // then finds no adapter either and does nothing.
            if (result != null) {
                return;
            }
        }
        // Reached when the product is no longer in the cart; its old position could now name
        // another row, so the whole list is reloaded instead.
        CartBinding cartBinding6 = activity.binding;
        if (cartBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = cartBinding6.productsRecyclerView.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * position comes first here but is stored last; callers must keep this argument order.
     */
    public CartRefreshTask(int position, CartActivity activity, Product product) {
        this.activity = activity;
        this.product = product;
        this.position = position;
    }
}
