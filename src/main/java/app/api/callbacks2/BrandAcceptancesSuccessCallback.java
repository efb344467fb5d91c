/*
 * Success handler for brand-acceptance requests that reports completion by calling an optional
 * string callback with null.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandAcceptancesSuccessCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public BrandAcceptancesSuccessCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The response is only null-checked and is never read.
        Intrinsics.checkNotNullParameter((BrandAcceptancesResponse) obj, "it");
        Function1<String, Unit> function1 = this.$callback;
        // A null callback is allowed; the successful response is then simply dropped.
        if (function1 != null) {
            function1.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
