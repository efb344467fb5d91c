/*
 * Stateless selector used when joining offers into a request string. It returns an offer's product
 * id, or an empty string when the id is null, so an offer without an id still occupies its slot
 * between commas.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRMPropz;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductIdSelector extends Lambda implements Function1 {
    public static final ProductIdSelector INSTANCE = new ProductIdSelector();

    public ProductIdSelector() {
        super(1);
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        OfferCRMPropz it = (OfferCRMPropz) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String productId = it.getProductId();
        return productId != null ? productId : "";
    }
}
