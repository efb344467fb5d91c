/*
 * Runs after the cart changes on the product search screen. It asks the result list's adapter to
 * rebind its rows, then updates the cart button, and returns Unit as a no-argument Kotlin
 * function.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductsSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ListItemBinding;

/** Refreshes the search results and the cart button after the cart changes. */
public final class SearchResultsRefresher extends Lambda implements Function0 {
    public final ProductsSearchActivity activity;

    public SearchResultsRefresher(ProductsSearchActivity productsSearchActivity) {
        super(0);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke() {
        ProductsSearchActivity productsSearchActivity = this.activity;
        ListItemBinding binding = productsSearchActivity.binding;
        // The late-initialized binding must be set before this runs, or it throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's frameLayout view is cast to RecyclerView, so it must be one. A missing
        // adapter skips the redraw, but the cart button is still updated.
        RecyclerView.Adapter adapter = ((RecyclerView) binding.frameLayout).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        productsSearchActivity.updateCartButton();
        return Unit.INSTANCE;
    }
}
