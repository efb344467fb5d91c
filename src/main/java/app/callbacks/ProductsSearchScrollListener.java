/*
 * Loads the next page of product search results as the grid scrolls. It increases the activity's
 * page counter, sets the searching flag, and searches again with the text currently in the input
 * field.
 */
package app.callbacks;

import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductsSearchActivity;

import kotlin.jvm.internal.Intrinsics;
import scroll.EndlessScrollListener;
import ui.binding.ListItemBinding;

public final class ProductsSearchScrollListener extends EndlessScrollListener {
    public final ProductsSearchActivity activity;

    /**
     * The layout manager is cast to GridLayoutManager before it goes to the superclass, so any
     * other kind of manager throws ClassCastException.
     */
    public ProductsSearchScrollListener(ProductsSearchActivity productsSearchActivity, RecyclerView.LayoutManager layoutManager) {
        super((GridLayoutManager) layoutManager);
        this.activity = productsSearchActivity;
    }

    @Override
    public final void onLoadMore(int page) {
        ProductsSearchActivity productsSearchActivity = this.activity;
        // While a search is running, further calls are ignored, so a scroll burst requests only
        // one page; isSearching must be cleared elsewhere for loading to continue.
        if (!productsSearchActivity.isSearching) {
            // The counter goes up before the request, so the first load-more after page 1 asks for
            // page 2.
            productsSearchActivity.pageNumber++;
            productsSearchActivity.isSearching = true;
            ListItemBinding binding = productsSearchActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The current input text is searched again, so editing the field between loads changes
            // the query used for later pages.
            String searchText = ((EditText) binding.inputEditText).getText().toString();
            productsSearchActivity.searchProducts(productsSearchActivity.pageNumber, searchText);
        }
    }
}
