/*
 * Opens ClubOffersDetailActivity for a tapped offer, passing the OfferCRM serialized under the
 * CHOSEN_OFFER extra.
 */
package app.crm3;

import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.model.crm.OfferCRM;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class OfferDetailClickHandler extends Lambda implements Function1 {
    public final ClubOffersFragment fragment;

    public OfferDetailClickHandler(ClubOffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        OfferCRM it = (OfferCRM) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached; the tap is then ignored instead
        // of crashing.
        if (activity != null) {
            Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
            Bundle extras = new Bundle();
            // ProductClickHandler stores a Product under this same key, so the extra may hold
            // either type.
            extras.putSerializable("CHOSEN_OFFER", it);
            intent.putExtras(extras);
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
