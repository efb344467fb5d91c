package app.crm;

import ag.Unit;
import lg.Function1;
import mg.Lambda;
import mg.Intrinsics;

/**
 * Ignores the response and always passes null to the callback, even though the request succeeded.
 */
public final class StringErrorHandler2 extends Lambda implements Function1<z7.a, Unit> {
    public final Function1<String, Unit> callback;

    public StringErrorHandler2(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(z7.a apiResponse) {
        Intrinsics.f(apiResponse, "it");
        this.callback.invoke(null);
        return Unit.a;
    }
}
