/*
 * Refreshes the product detail screen when invoked. The recycler view's adapter, if present, is
 * told that all its data changed, and then the activity updates its cart button text. It throws
 * the uninitialized-property exception while the binding is unset, so it must run after the screen
 * is built.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.ProductDetailActivityBinding;

/**
 * Refresh action for the product detail screen.
 * <p>
 * Refreshes the list adapter and updates the cart button text.
 */
public final class ProductDetailRefreshAction2 extends Lambda implements Function0 {
  public final ProductDetailActivity activity;

  public ProductDetailRefreshAction2(ProductDetailActivity productDetailActivity) {
    super(0);
    this.activity = productDetailActivity;
  }

  @Override
  public final Object invoke() {
    ProductDetailActivity productDetailActivity = this.activity;
    ProductDetailActivityBinding marketInfoBinding = productDetailActivity.binding;
    if (marketInfoBinding != null) {
      RecyclerView.Adapter adapter = marketInfoBinding.recyclerView.getAdapter();
      if (adapter != null) {
        // A missing adapter skips only this step; the cart button text is still updated.
        adapter.notifyDataSetChanged();
      }
      productDetailActivity.updateCartButtonText();
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
