/*
 * Receives the result of the loyalty-state request that ClubOffersFragment.loadOffers makes for
 * PROPZ. A null second argument means success: the fragment's page is reset to 0 and its offers
 * are requested from page 0 with isMdCrm false. Any other value hides the activity indicator and
 * loads nothing.
 */
package app.crm3;

import app.events.CrmOffers;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.views.SpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

public final class CrmCustomerLoadCallback extends Lambda implements Function2 {
    public final ClubOffersFragment fragment;

    public CrmCustomerLoadCallback(ClubOffersFragment clubOffersFragment) {
        super(2);
        this.fragment = clubOffersFragment;
    }

    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) obj;
        String str = (String) obj2;
        ClubOffersFragment clubOffersFragment = this.fragment;
        if (str == null) {
            // The page is reset before the request is made, so later paging continues from page 0.
            clubOffersFragment.page = 0;
            Map<String, OfferCRM> map = CrmOffers.offersByBarcode;
            CrmOffers.loadOffers(clubOffersFragment.customerId, false, 0, new OffersResultHandler(clubOffersFragment));
        } else {
            // firstView holds the activity indicator. Hiding it ends the loading display when the
            // lookup fails.
            SpinnerView spinnerView = (SpinnerView) clubOffersFragment.binding.firstView;
            Intrinsics.checkNotNullExpressionValue(spinnerView, "binding.activityIndicator");
            spinnerView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
