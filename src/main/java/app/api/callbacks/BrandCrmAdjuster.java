/*
 * Adjusts a freshly received Brand before handing it on: brand id 80 gets bulk unit amounts turned
 * on, and ids 45 and 67 get their CRM module flagged to use a password. Every brand is then passed
 * to the stored callback with a null error string.
 */
package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrandCrmAdjuster extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> $onBrandUpdated;

    public BrandCrmAdjuster(Function2<? super Brand, ? super String, Unit> function2) {
        super(1);
        this.$onBrandUpdated = (Function2<Brand, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Brand brand = (Brand) obj;
        // Overrides applied for specific brand ids
        if (brand.getId() == 80) {
            brand.setUseUnitsBulkAmount(true);
        }
        if (brand.getId() == 45 || brand.getId() == 67) {
            CRMModule crmModule = brand.getCrmModule();
            // Brands without a CRM module skip the password flag instead of failing.
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        // The callback receives the already adjusted brand object.
        this.$onBrandUpdated.invoke(brand, null);
        return Unit.INSTANCE;
    }
}
