/*
 * Applies the outcome of an offers load to ClubOffersFragment and then signals completion. After
 * hiding the activity indicator, it takes one of two paths. On success it shows the returned
 * items, shows the products flattened out of every Mix, and refreshes the offers list. On error it
 * shows a long toast with the error text. The untyped Function4 bridge casts its four arguments
 * and hands them to the typed invoke. The toast lives in the shared ToastHolder.currentToast slot,
 * and onComplete, when given, runs last on both paths.
 */
package app.crm3;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;
import java.util.List;

import a6.ToastHolder;
import b0.StringFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.loyalty.CrmOfferInfo;
import ui.binding.PagerBinding;
import kotlin.collections.CollectionsKt;

public final class OffersLoadedAction extends Lambda implements Function4 {
    public final ClubOffersFragment offersFragment;
    public final Function0<Unit> onComplete;

    /**
     * super(4) sets the Kotlin lambda arity to match the four parameters of invoke.
     */
    public OffersLoadedAction(ClubOffersFragment clubOffersFragment, Function0<Unit> function0) {
        super(4);
        this.offersFragment = clubOffersFragment;
        this.onComplete = function0;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        this.invoke((List) object, (List) object2, (CrmOfferInfo) object3, (String) object4);
        return Unit.INSTANCE;
    }

    public final void invoke(List items, List mixes, CrmOfferInfo pagingState, String error) {
        ClubOffersFragment fragment = this.offersFragment;
        PagerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinnerView activityIndicator = (SpinnerView) binding.firstView;
        Intrinsics.checkNotNullExpressionValue(activityIndicator, "binding.activityIndicator");
        // 8 is View.GONE, so the indicator is hidden whether the load failed or not.
        activityIndicator.setVisibility(8);
        // A non-null error wins: items and mixes are then ignored even when present.
        if (error == null) {
            if (items != null) {
                ClubOffersFragment.showItems(fragment, items);
            }
            if (mixes != null) {
                // Every mix's products are appended in mix order, e.g. mixes with 2 and 3 products
                // yield a list of 5; an empty mixes list still passes an empty list on to
                // showClubOffers.
                ArrayList products = new ArrayList<>();
                for (Mix mix : (Iterable<Mix>) mixes) {
                    CollectionsKt.addAll(products, (Iterable) mix.getProducts());
                }
                ClubOffersFragment.showClubOffers(fragment, products);
            }
            PagerBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = ((RecyclerView) currentBinding.thirdView).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            FragmentActivity hostActivity = fragment.getHostActivity();
            // With no host activity the error is neither logged nor shown, but onComplete below
            // still runs.
            if (hostActivity != null) {
                String message = StringFormatter.format("Ocorreram erros ao carregar as ofertas (", error, ")");
                Log.d("A", String.valueOf(message));
                // Cancelling the toast already in the slot stops messages from queueing behind
                // each other; the 1 passed to makeText below is Toast.LENGTH_LONG.
                Toast current = ToastHolder.currentToast;
                if (current != null) {
                    current.cancel();
                }
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(hostActivity, message, 1);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
        Function0<Unit> onComplete = this.onComplete;
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
