/*
 * Applies the outcome of an offers load to ClubOffersFragment, with no completion callback. The
 * activity indicator is hidden first. Then either the items, and the products gathered from every
 * Mix, are handed to the fragment and the offers list adapter is told to redraw, or the error is
 * logged and shown in a long toast. The Function4 bridge casts the raw arguments to List, List,
 * CrmOfferInfo and String, so wrong types throw ClassCastException there.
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
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.loyalty.CrmOfferInfo;
import ui.binding.PagerBinding;
import kotlin.collections.CollectionsKt;

public final class OffersResultHandler extends Lambda implements Function4 {
    public final ClubOffersFragment offersFragment;

    public OffersResultHandler(ClubOffersFragment clubOffersFragment) {
        // The arity given to Lambda is 4, the number of arguments invoke takes.
        super(4);
        this.offersFragment = clubOffersFragment;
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
        activityIndicator.setVisibility(8);
        // Success is decided by error alone; a null items or mixes value just skips its part.
        if (error == null) {
            if (items != null) {
                ClubOffersFragment.showItems(fragment, items);
            }
            if (mixes != null) {
                // Flattened in order, e.g. two mixes holding [a, b] and [c] give [a, b, c].
                ArrayList products = new ArrayList<>();
                for (Mix mix : (Iterable<Mix>) mixes) {
                    CollectionsKt.addAll(products, (Iterable) mix.getProducts());
                }
                ClubOffersFragment.showClubOffers(fragment, products);
            }
            // The binding is fetched and checked again; thirdView is the offers RecyclerView, and
            // a missing adapter just skips the full-list refresh.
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
            if (hostActivity != null) {
                String message = StringFormatter.format("Ocorreram erros ao carregar as ofertas (", error, ")");
                Log.d("A", String.valueOf(message));
                // The previous toast in the shared slot is cancelled and replaced, so only the
                // newest message shows.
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
    }
}
