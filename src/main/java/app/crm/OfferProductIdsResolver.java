/*
 * First stage of loading CRM offers. It keeps offers with a non-empty product id inclusion, joins
 * those ids with commas and asks CrmRequests.fetchSku for their details, handing the full list to
 * an OfferDetailsMerger to finish. If no ids remain, the callback gets an empty list; an error or
 * an empty offers list gives it two nulls.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OfferProductIdsResolver extends Lambda implements Function2 {

    /**
     * The PromotionsFetcher, used as the final two-argument callback for both this stage and the
     * merger.
     */
    public final Function2<List<OfferCRM>, String, Unit> callback;

    @Override
    public final Object invoke(Object p1, Object p2) {
        List offers = (List) p1;
        String error = (String) p2;
        if (error == null) {

            // A null list passes this check, ends with no ids and gets an empty list; only a
            // non-null empty list is answered with nulls here.
            if (offers == null || offers.size() != 0) {

                List offerCRMPropz = null;

                if (offers != null) {
                    ArrayList<Object> destination = new ArrayList<>();

                    // Keep only offers that name a non-empty product id inclusion
                    Iterator iterator = offers.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        OfferCRMPropz it = (OfferCRMPropz) element;

                        boolean validate = false;

                        PropertiesProduct properties = it.getProperties();
                        // Both null and empty-string inclusions are rejected, so they add no empty
                        // entries to the id list.
                        if ((properties != null ? properties.getProductIdInclusion() : null) != null) {
                            PropertiesProduct properties1 = it.getProperties();
                            validate = !Intrinsics.areEqual(properties1 != null ? properties1.getProductIdInclusion() : null, "");
                        }

                        if (validate) {
                            destination.add(element);
                        }
                    }

                    offerCRMPropz = destination;
                }

                String ids = "";

                if (offerCRMPropz != null) {
                    // Example: inclusions 12 and 34 give the string 12,34; there is no limit, so
                    // all ids are joined.
                    ids = CollectionsKt.joinToString(offerCRMPropz, ",", "", "", -1, "...", ProductIdInclusionSelector.INSTANCE);
                }

                if (ids.length() > 0) {
                    CrmRequests.fetchSku(ids, new OfferDetailsMerger(offers, this.callback));
                } else {
                    this.callback.invoke(CollectionsKt.emptyList(), null);
                }

            } else {
                this.callback.invoke(null, null);
            }

        } else {
            this.callback.invoke(null, null);
        }

        return Unit.INSTANCE;
    }

    public OfferProductIdsResolver(PromotionsFetcher fetcher) {
        super(2);
        this.callback = (Function2<List<OfferCRM>, String, Unit>) (Function2) fetcher;
    }

}
