/*
 * Handles one batch of product search results for ProductsSearchActivity. It is called with the
 * result list and an error string. It resets the loading and searching state and appends the
 * results to the shared products list. For mode 1, it also records a search-empty or search-view
 * event when the brand has the CRM module. On error it shows a fixed long toast instead.
 * Afterwards it always refreshes the list adapter. If products is still empty, it hides the list,
 * shows the suggestion container and clears failedBarcode.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.events.BrandMarketCache;
import app.events.SearchEmptyEvent;
import app.events.SearchViewEvent;
import kotlin.Unit;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.model.brand.Module;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastHolder;
import ui.binding.ListItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductSearchResultsCallback
extends Lambda
implements Function2 {
    public final ProductsSearchActivity activity;
    /**
     * Mode 1 is the case that builds and tracks search events; other modes append results without
     * tracking.
     */
    public final int mode;
    /**
     * The search text, used only for the tracked events.
     */
    public final String query;

    public ProductSearchResultsCallback(int n10, ProductsSearchActivity productsSearchActivity, String string2) {
        super(2);
        this.activity = productsSearchActivity;
        this.mode = n10;
        this.query = string2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        List list = (List) object;
        String string2 = (String) object2;
        // The results list must be non-null even on error, because this check runs before the
        // error is looked at.
        Intrinsics.checkNotNullParameter(list, "mixes");
        int n10 = ProductsSearchActivity.NO_STATE;
        ProductsSearchActivity productsSearchActivity = this.activity;
        // The loading state is toggled and isSearching is reset on every outcome, so a failed
        // search does not leave the screen marked as searching.
        productsSearchActivity.toggleLoadingState();
        productsSearchActivity.isSearching = false;
        // Results are appended rather than replacing earlier ones. SearchQueryCallback clears this
        // list before a new query, so appends here accumulate results of the same search.
        ArrayList products = productsSearchActivity.products;
        if (string2 == null) {
            if (this.mode == 1) {
                boolean empty = list.isEmpty();
                String query = this.query;
                if (empty) {
                    Intrinsics.checkNotNullParameter(query, "query");
                    SearchEmptyEvent searchEmptyEvent = new SearchEmptyEvent(query);
                    // The event is built in either case but tracked only when the cached brand has
                    // Module.CRM.
                    if (BrandMarketCache.hasModule(Module.CRM)) {
                        searchEmptyEvent.track();
                    }
                } else {
                    Intrinsics.checkNotNullParameter(query, "query");
                    SearchViewEvent searchViewEvent = new SearchViewEvent(query, list);
                    if (BrandMarketCache.hasModule(Module.CRM)) {
                        searchViewEvent.track();
                    }
                }
            }
            // An empty result list adds nothing. It leads to the empty-state handling below only
            // if no earlier results are present.
            products.addAll((Collection) list);
        } else {
            Log.d("A", "Ocorreu um erro ao pesquisar os produtos. Por favor reinicie o aplicativo e tente novamente");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast errorToast = Toast.makeText(productsSearchActivity,
                    "Ocorreu um erro ao pesquisar os produtos. Por favor reinicie o aplicativo e tente novamente", 1);
            ToastHolder.toast = errorToast;
            if (errorToast != null) {
                errorToast.show();
            }
        }
        ListItemBinding binding = productsSearchActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) binding.frameLayout).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty state depends on the whole products list, not on this batch. A later batch
        // with no results keeps the list visible when earlier batches had items.
        if (products.isEmpty()) {
            ListItemBinding binding1 = productsSearchActivity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View recyclerView = (RecyclerView) binding1.frameLayout;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.productsRecyclerView");
            // 8 is View.GONE, so the hidden list takes no space. The suggestion container is then
            // set to 0, View.VISIBLE.
            recyclerView.setVisibility(8);
            ListItemBinding binding2 = productsSearchActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View container = (ConstraintLayout) binding2.container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.suggestionContainer");
            container.setVisibility(0);
            // failedBarcode is cleared whenever the empty state is shown.
            productsSearchActivity.failedBarcode = null;
        }
        return Unit.INSTANCE;
    }
}
