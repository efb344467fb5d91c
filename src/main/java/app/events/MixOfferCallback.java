/*
 * Adapts the two-argument result of a mixes fetch into the four-argument offers callback. It holds
 * the callback, the offer info and a fallback string given at construction. When invoked, it
 * passes null offers, the fetched mixes, the stored offer info, and the fetch error or, when there
 * is none, the stored string.
 */
package app.events;

import app.loyalty.CrmOfferInfo;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MixOfferCallback extends Lambda implements Function2 {

    public final Function4<List<OfferCRM>, List<Mix>, CrmOfferInfo, String, Unit> callback;

    public final CrmOfferInfo offerInfo;

    /**
     * Sent in the error slot when the fetch reports no error; CrmOffers passes null here.
     */
    public final String searchTerm;

    public MixOfferCallback(Function4<? super List<OfferCRM>, ? super List<Mix>, ? super CrmOfferInfo, ? super String, Unit> function4, CrmOfferInfo crmOfferInfo, String str) {
        super(2);
        this.callback = (Function4<List<OfferCRM>, List<Mix>, CrmOfferInfo, String, Unit>) (Function4) function4;
        this.offerInfo = crmOfferInfo;
        this.searchTerm = str;
    }

    @Override
    public final Object invoke(Object mixesObj, Object error) {
        List<Mix> mixes = (List<Mix>) mixesObj;
        String err = (String) error;
        // A null mixes list throws here, before the callback runs.
        Intrinsics.checkNotNullParameter((Object) mixes, "mixes");
        Function4<List<OfferCRM>, List<Mix>, CrmOfferInfo, String, Unit> cb = this.callback;
        CrmOfferInfo info = this.offerInfo;
        String term = this.searchTerm;
        List<OfferCRM> emptyOffers = null;
        cb.invoke(emptyOffers, mixes, info, err != null ? err : term);
        return Unit.INSTANCE;
    }
}
