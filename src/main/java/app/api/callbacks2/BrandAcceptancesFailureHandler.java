/*
 * Reports a failed brand-acceptances request by calling the callback with null. The FuelError and
 * its message are dropped, so a null response is the only failure signal the caller receives.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class BrandAcceptancesFailureHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((FuelError) it, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }

    public BrandAcceptancesFailureHandler(Function1<? super BrandAcceptancesResponse, Unit> function1) {
        super(1);
        this.callback = (Function1<BrandAcceptancesResponse, Unit>) function1;
    }

    public final Function1<BrandAcceptancesResponse, Unit> callback;
}
