/*
 * Passes a deserialized BrandAcceptancesResponse straight to the callback after a successful
 * request. The parameter check makes a null value fail before the callback runs, so the callback
 * only ever sees a non-null response from here.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAcceptancesHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        BrandAcceptancesResponse response = (BrandAcceptancesResponse) it;
        Intrinsics.checkNotNullParameter(response, "it");
        this.callback.invoke(response);
        return Unit.INSTANCE;
    }

    public BrandAcceptancesHandler(Function1<? super BrandAcceptancesResponse, Unit> function1) {
        super(1);
        this.callback = (Function1<BrandAcceptancesResponse, Unit>) function1;
    }

    public final Function1<BrandAcceptancesResponse, Unit> callback;
}
