/*
 * Adapts a failed request to a one-argument string callback: it takes a FuelError, pulls out its
 * localized message and passes only that text on.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageCallback3 extends Lambda implements Function1 {

    public final Function1<String, Unit> errorMessageCallback;

    public ErrorMessageCallback3(Function1<? super String, Unit> errorMessageCallback){
        super(1);
        this.errorMessageCallback=(Function1<String, Unit>) errorMessageCallback;
    }

    @Override
    public final Object invoke(Object error) {
        // A non-FuelError argument fails this cast with ClassCastException, and a null one passes
        // the cast but is rejected by the not-null check below.
        Throwable it = (FuelError)error;
        Intrinsics.checkNotNullParameter(it, "it");

        String errMsg = it.getLocalizedMessage();
        this.errorMessageCallback.invoke(errMsg);
        return Unit.INSTANCE;
    }

}
