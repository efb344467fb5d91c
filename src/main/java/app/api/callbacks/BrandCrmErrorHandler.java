/*
 * Turns a Fuel request failure for brand CRM data into a callback call with no response object and
 * the error's localized message, so the caller gets the same two-argument shape for success and
 * failure.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class BrandCrmErrorHandler extends Lambda implements Function1 {
    public final Function2<BrandCRMResponse, String, Unit> onBrandCrm;

    public BrandCrmErrorHandler(Function2<? super BrandCRMResponse, ? super String, Unit> function2) {
        super(1);
        this.onBrandCrm = (Function2<BrandCRMResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        String localizedMessage = apiException.getLocalizedMessage();
        // The null first argument signals that no BrandCRMResponse is available.
        this.onBrandCrm.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
