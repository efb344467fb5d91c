/*
 * Shared, stateless selector used as the transform when offers are joined into a comma-separated
 * id list. For one offer it returns the properties' product id inclusion, or an empty string when
 * the properties or that value are null.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductIdInclusionSelector extends Lambda implements Function1 {
    public static final ProductIdInclusionSelector INSTANCE = new ProductIdInclusionSelector();

    @Override
    public final Object invoke(Object it) {
        OfferCRMPropz propz = (OfferCRMPropz) it;
        Intrinsics.checkNotNullParameter(propz, "it");
        String productIdInclusion = "";
        PropertiesProduct properties = propz.getProperties();
        if (properties != null) {
            String value = properties.getProductIdInclusion();
            if (value != null) {
                productIdInclusion = value;
            }
        }
        return productIdInclusion;
    }

    public ProductIdInclusionSelector() {
        super(1);
    }
}
