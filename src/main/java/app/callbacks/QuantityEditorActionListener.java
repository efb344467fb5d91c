/*
 * Commits the quantity typed on the product detail screen when the keyboard's done action is
 * pressed. It restores the field's gray outline background and takes the product on the pager's
 * current page. It then parses the typed number and sets that amount in the shared cart, with a
 * callback that refreshes the product. Finally it drops focus from the field.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.ProductDetailActivityV2$RefreshProductCallback;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;

import app.compat.ResourceCompat;
import kotlin.jvm.internal.Intrinsics;
import app.text.NumberUtils;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.ProductDetailActivityV2Binding;

/** Applies the typed quantity of the current product to the cart when editing is done. */
public final class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductDetailActivityV2 activity;

    public QuantityEditorActionListener(ProductDetailActivityV2 productDetailActivityV2) {
        this.activity = productDetailActivityV2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(productDetailActivityV2, "this$0");
        // Every other editor action is ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ProductDetailActivityV2Binding binding = productDetailActivityV2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = ResourceCompat.getDrawable(productDetailActivityV2, R.drawable.button_gray_outline);
            binding.quantityEditText.setBackground(drawable);
            ArrayList products = productDetailActivityV2.products;
            ProductDetailActivityV2Binding pagerBinding = productDetailActivityV2.binding;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The pager position indexes the activity's products list directly, so the list must
            // hold an entry for every page.
            Product product = (Product) products.get(pagerBinding.viewPager.getCurrentItem());
            ProductDetailActivityV2Binding quantityBinding = productDetailActivityV2.binding;
            if (quantityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Integer typedAmount = NumberUtils.toIntOrNull(String.valueOf(quantityBinding.quantityEditText.getText()));
            // Empty or non-numeric text becomes 0. For example, '12' becomes 12, while '' or 'abc'
            // becomes 0.
            int amount = typedAmount != null ? typedAmount.intValue() : 0;
            // The callback bound to the activity refreshes the product once the cart has applied
            // the amount.
            Cart.Companion.getInstance().changeProductAmount(product, amount, true, productDetailActivityV2, productDetailActivityV2.orderItemOrigin, new ProductDetailActivityV2$RefreshProductCallback(productDetailActivityV2));
            ProductDetailActivityV2Binding focusBinding = productDetailActivityV2.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing focus ends editing, so the field no longer shows as active.
            focusBinding.quantityEditText.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of done
        // still runs.
        return false;
    }
}
