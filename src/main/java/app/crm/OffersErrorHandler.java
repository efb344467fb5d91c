/*
 * Reports a failed offers request to the offers callback as a null list, with the FuelError's
 * localized message as the error text. OffersResultHandler pairs it with OffersParser, which makes
 * the opposite call with a list and a null error.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class OffersErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    public OffersErrorHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError apiException) {
        invoke2(apiException);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getLocalizedMessage may itself return null, and then both arguments reach the callback
        // as null.
        this.$callback.invoke(null, it.getLocalizedMessage());
    }
}
