/*
 * Loads the next page of club offers when the endless-scroll base class asks for more. The
 * fragment's loading flag gates this: while it is true a call does nothing, and this listener only
 * ever sets it, never clears it. The layout manager is cast to GridLayoutManager, so any other
 * type fails when the listener is built.
 */
package app.crm3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import kotlin.jvm.internal.Intrinsics;
import ne.EndlessScrollListener;
import ui.binding.PagerBinding;

public final class OffersPagingListener extends EndlessScrollListener {
    public final ClubOffersFragment offersFragment;

    public OffersPagingListener(ClubOffersFragment clubOffersFragment, RecyclerView.LayoutManager layoutManager) {
        super((GridLayoutManager) layoutManager);
        this.offersFragment = clubOffersFragment;
    }

    @Override
    public final void onLoadMore(int page) {
        ClubOffersFragment fragment = this.offersFragment;
        if (!fragment.loading) {
            // The page counter advances before the request, e.g. from 1 to 2, and 0 below is
            // View.VISIBLE for the bottom indicator.
            fragment.page++;
            PagerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SpinnerView spinnerView = (SpinnerView) binding.secondView;
            Intrinsics.checkNotNullExpressionValue(spinnerView, "binding.loadingOffersIndicator");
            spinnerView.setVisibility(0);
            fragment.loading = true;
            fragment.loadOffers(false, new HideLoadingTaskCopy(fragment, page));
        }
    }
}
