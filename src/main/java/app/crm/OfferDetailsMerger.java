/*
 * Second stage of loading CRM offers: it receives product details for the requested SKUs and
 * merges them into the offers captured at construction. Each offer gets the first detail whose SKU
 * id equals its product id. Offers whose final price is not above 0.001 are dropped, and the rest
 * are wrapped as OfferCRM and passed to the callback. An error string is forwarded unchanged with
 * a null list.
 */
package app.crm;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OfferDetailsMerger extends Lambda implements Function2 {
    public final List<OfferCRMPropz> offers;
    public final Function2<List<OfferCRM>, String, Unit> callback;

    @Override
    public final Object invoke(Object skuDetail, Object error) {
        List skuDetailsPropz = (List) skuDetail;
        String err = (String) error;
        if (err == null) {

            List<OfferCRMPropz> offerCRM = this.offers;
            ArrayList<OfferCRMPropz> arrayList = null;
            if (offerCRM != null) {
                // The list is presized to the offer count, since every offer passes through this
                // loop.
                ArrayList<OfferCRMPropz> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offerCRM, 10));

                // Attach to each offer the first product details with a matching SKU
                for (OfferCRMPropz item : offerCRM) {
                    ProductDetailsPropz productDetailsPropz = null;
                    // A null details list leaves every offer with null details instead of failing.
                    if (skuDetailsPropz != null) {
                        Iterator iterator = skuDetailsPropz.iterator();

                        while (iterator.hasNext()) {
                            Object e = iterator.next();
                            // Only the first match is used; a later detail with the same SKU id is
                            // ignored.
                            if (Intrinsics.areEqual(((ProductDetailsPropz) e).getSkuId(), item.getProductId())) {
                                productDetailsPropz = (ProductDetailsPropz) e;
                                break;
                            }
                        }
                    }
                    // This is called even when nothing matched, so an unmatched offer gets null
                    // details.
                    item.setDetails(productDetailsPropz);
                    collection.add(item);
                }
                arrayList = collection;
            }

            ArrayList<OfferCRM> list = null;
            if (arrayList != null) {
                ArrayList<OfferCRMPropz> collection = new ArrayList<>();

                // Keep only offers with a positive final price
                for (OfferCRMPropz it : arrayList) {
                    double value = 0.0D;
                    OfferProduct offer = it.getOfferProduct1();
                    if (offer != null) {
                        value = offer.getFinalPrice();
                    }
                    // Only a price above 0.001 passes: a missing OfferProduct (0.0) or a price of
                    // 0.0005 is dropped, while 19.90 is kept.
                    if (value > 0.001D) {
                        collection.add(it);
                    }
                }
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));

                for (OfferCRMPropz it : collection) {
                    list.add(new OfferCRM(it, true));
                }
            }
            // A null offers list yields a null result here, not an empty one.
            this.callback.invoke(list, null);
        } else {
            this.callback.invoke(null, err);
        }

        return Unit.INSTANCE;
    }


    public OfferDetailsMerger(List<OfferCRMPropz> offers, Function2<? super List<OfferCRM>, ? super String, Unit> callback) {
        super(2);
        this.offers = offers;
        this.callback = (Function2<List<OfferCRM>, String, Unit>) (Function2) callback;
    }
}
