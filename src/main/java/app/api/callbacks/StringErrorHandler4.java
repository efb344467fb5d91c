/*
 * Passes a failed request's localized message to a one-argument String callback;
 * StringPairResultHandler installs it through ListUtils.handleError.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class StringErrorHandler4 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> callback;

    public StringErrorHandler4(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Unit invoke(FuelError error) {
        // A null error is rejected here, so the callback is never reached without an error to
        // describe.
        Intrinsics.checkNotNullParameter(error, "it");
        String apiErrorMessage = error.getLocalizedMessage();
        callback.invoke(apiErrorMessage);
        return Unit.INSTANCE;
    }
}
