/*
 * Opens ClubOffersDetailActivity for a tapped Product, serializing it into the CHOSEN_OFFER extra.
 * OfferDetailClickHandler uses that same key for an OfferCRM, so the activity may receive either
 * type.
 */
package app.crm3;

import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class ProductClickHandler extends Lambda implements Function1 {
    public final ClubOffersFragment fragment;

    public ProductClickHandler(ClubOffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Product it = (Product) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and the tap then does nothing.
        if (activity != null) {
            Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("CHOSEN_OFFER", it);
            intent.putExtras(extras);
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
