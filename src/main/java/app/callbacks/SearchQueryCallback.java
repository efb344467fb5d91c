/*
 * Starts a fresh product search in ProductsSearchActivity for a submitted query string. It empties
 * the products list, notifies the adapter, and calls searchProducts with mode 1 and the query.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.caltanor.core.activities.ProductsSearchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ListItemBinding;

public final class SearchQueryCallback
extends Lambda
implements Function1 {
    public final ProductsSearchActivity activity;

    public SearchQueryCallback(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object object) {
        String string2 = (String) object;
        Intrinsics.checkNotNullParameter(string2, "it");
        ProductsSearchActivity productsSearchActivity = this.activity;
        // Clearing first is needed because ProductSearchResultsCallback appends to this list;
        // without it, rows from the previous query would remain.
        productsSearchActivity.products.clear();
        ListItemBinding binding = productsSearchActivity.binding;
        if (binding != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) binding.frameLayout).getAdapter();
            if (adapter != null) {
                // The adapter is notified before the search starts so that stale rows disappear at
                // once. If binding is unset, the method throws without searching.
                adapter.notifyDataSetChanged();
            }
            productsSearchActivity.searchProducts(1, string2);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
