/*
 * Second stage of loading CRM offers: it receives the product details fetched for the offers' SKUs
 * and finishes the offer list. On success it attaches each offer's matching details and keeps only
 * offers whose first offer product has a final price above 0.001. It wraps those as OfferCRM,
 * appends them to the shared offers list and passes that list to the completion callback. An error
 * string from the fetch skips all of this and is forwarded as the callback's third argument with a
 * null list.
 */
package app.crm;

import kotlin.Unit;
import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ne.CrmResult;
import kotlin.collections.CollectionsKt;

public final class OfferDetailsMerger2 extends Lambda implements Function2 {
    /**
     * This list is passed in by OfferListLoader and is changed here by addAll, so the callback
     * receives that same instance with any earlier contents kept.
     */
    public final List<OfferCRM> $offers;
    public final Function3<List<OfferCRM>, CrmResult, String, Unit> $onComplete;
    public final List<OfferCRMPropz> $propzList;

    public OfferDetailsMerger2(List<OfferCRMPropz> list, List<OfferCRM> list2, Function3<? super List<OfferCRM>, ? super CrmResult, ? super String, Unit> function3) {
        super(2);
        this.$propzList = list;
        this.$offers = list2;
        this.$onComplete = (Function3<List<OfferCRM>, CrmResult, String, Unit>) (Function3) function3;
    }

    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        List list = (List) obj;
        String str = (String) obj2;
        Function3<List<OfferCRM>, CrmResult, String, Unit> function3 = this.$onComplete;
        if (str == null) {
            List<OfferCRMPropz> list2 = this.$propzList;
            ArrayList arrayList = null;
            // A null propz list produces no new offers rather than an error; the callback still
            // receives the offers list, unchanged.
            if (list2 != null) {
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (OfferCRMPropz offerCRMPropz : list2) {
                    // Attaches the product details whose SKU matches the offer's product id.
                    if (list != null) {
                        // The linear search takes the first match, so duplicate SKUs resolve to
                        // the earliest details entry; no match, or a null details list, leaves the
                        // offer's details null.
                        Iterator it = list.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((ProductDetailsPropz) next).getSkuId(), offerCRMPropz.getProductId())) {
                                    obj3 = next;
                                    break;
                                }
                            } else {
                                obj3 = null;
                                break;
                            }
                        }
                    } else {
                        obj3 = null;
                    }
                    offerCRMPropz.setDetails((ProductDetailsPropz) obj3);
                    arrayList.add(offerCRMPropz);
                }
            }
            Object arrayList2 = null;
            if (arrayList != null) {
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : arrayList) {
                    OfferProduct firstUpSellOffer = ((OfferCRMPropz) obj4).getOfferProduct1();
                    // An offer without a first offer product counts as price 0.0 and is dropped.
                    // The 0.001 threshold also drops 0.0005, while a final price of 1.99 is kept.
                    if ((firstUpSellOffer != null ? firstUpSellOffer.getFinalPrice() : 0.0d) > 0.001d) {
                        arrayList3.add(obj4);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (Object obj5 : arrayList3) {
                    arrayList4.add(new OfferCRM((OfferCRMPropz) obj5, false, 2, null));
                }
                arrayList2 = arrayList4;
            }
            if (arrayList2 == null) {
                arrayList2 = CollectionsKt.emptyList();
            }
            List<OfferCRM> list3 = this.$offers;
            list3.addAll((Collection) arrayList2);
            function3.invoke(list3, null, null);
        } else {
            function3.invoke(null, null, str);
        }
        return Unit.INSTANCE;
    }
}
