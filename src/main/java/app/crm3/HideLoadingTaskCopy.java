/*
 * No-argument callback bound to a ClubOffersFragment and a position, doing the same steps as
 * HideLoadingTask: it hides the secondView spinner, invalidates and scrolls the thirdView
 * RecyclerView, then resets loading. Each step re-reads fragment.binding and throws the
 * uninitialized-property error if it is still null.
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

public final class HideLoadingTaskCopy extends Lambda implements Function0 {
    public final ClubOffersFragment fragment;
    public final int position;

    public HideLoadingTaskCopy(ClubOffersFragment fragment, int position) {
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
        // Cast to SpinnerView but held as a View; setVisibility(8) means View.GONE.
        View loadingIndicator = (SpinnerView) binding.secondView;
        Intrinsics.checkNotNullExpressionValue(loadingIndicator, "binding.loadingOffersIndicator");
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
        // Cleared last, so the loading guard in OffersScrollListener opens only after the list has
        // been adjusted.
        fragment.loading = false;
        return Unit.INSTANCE;
    }
}
