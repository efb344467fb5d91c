/*
 * Turns any request failure into a null result for the brand-acceptances callback. The caller sees
 * the failure only as a missing response and never gets the error's details.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAcceptancesErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<BrandAcceptancesResponse, Unit> onResult;
    
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Null stands for failure; the error object is checked for null and then dropped.
        this.onResult.invoke(null);
        return Unit.INSTANCE;
    }
    
    public BrandAcceptancesErrorHandler(final Function1<? super BrandAcceptancesResponse, Unit> onResult) {
        super(1);
        this.onResult = (Function1<BrandAcceptancesResponse, Unit>)onResult;
    }
}
