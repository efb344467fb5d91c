/*
 * Callback handed to loadOffers by OffersScrollListener. It hides the spinner in secondView,
 * redraws the RecyclerView in thirdView, scrolls near the position it was given, and clears the
 * fragment's loading flag so the next page may be requested.
 */
package app.crm3;

import kotlin.Unit;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.caltanor.core.views.SpinnerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.PagerBinding;

public final class HideLoadingTask extends Lambda implements Function0 {
    public final ClubOffersFragment fragment;
    /**
     * The item count captured by OffersScrollListener when the load began.
     */
    public final int position;

    public HideLoadingTask(ClubOffersFragment fragment, int position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke() {
        ClubOffersFragment fragment = this.fragment;
        PagerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View loadingIndicator = (SpinnerView) binding.secondView;
        Intrinsics.checkNotNullExpressionValue(loadingIndicator, "binding.loadingOffersIndicator");
        // 8 is View.GONE, so the spinner also stops taking layout space.
        loadingIndicator.setVisibility(8);
        PagerBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding1.thirdView).invalidate();
        PagerBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding2.thirdView).scrollToPosition(this.position - 3);
        fragment.loading = false;
        return Unit.INSTANCE;
    }
}
