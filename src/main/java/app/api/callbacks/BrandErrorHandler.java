/*
 * Reports a failed Brand request by calling the stored callback with a null brand and the
 * FuelError's localized message, matching the brand-plus-error shape used on success.
 */
package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class BrandErrorHandler extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> onBrand;

    public BrandErrorHandler(Function2<? super Brand, ? super String, Unit> function2) {
        super(1);
        this.onBrand = (Function2<Brand, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        String localizedMessage = apiException.getLocalizedMessage();
        // The message itself may be null if the error carries none.
        this.onBrand.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
