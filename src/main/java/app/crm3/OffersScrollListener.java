/*
 * Requests the next page of offers each time EndlessScrollListener calls onLoadMore. It bumps the
 * fragment's page, shows the spinner, marks the fragment as loading, and calls loadOffers with a
 * HideLoadingTask that later hides the spinner and clears the flag.
 */
package app.crm3;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.paging.EndlessScrollListener;
import com.caltanor.core.views.SpinnerView;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PagerBinding;

public final class OffersScrollListener extends EndlessScrollListener {
    public final ClubOffersFragment fragment;

    public OffersScrollListener(ClubOffersFragment fragment, RecyclerView.LayoutManager layoutManager) {
        // The layout manager must be a GridLayoutManager, or this cast throws.
        super((GridLayoutManager) layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int totalItemCount) {
        // While a load is in progress further calls are dropped, so only one page is requested at
        // a time.
        if (!fragment.loading) {
            fragment.page++;

            PagerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingIndicator = (SpinnerView) binding.secondView;
            Intrinsics.checkNotNullExpressionValue(loadingIndicator, "binding.loadingOffersIndicator");
            loadingIndicator.setVisibility(View.VISIBLE);

            fragment.loading = true;

            fragment.loadOffers(false, new HideLoadingTask(fragment, totalItemCount));
        }
    }
}
