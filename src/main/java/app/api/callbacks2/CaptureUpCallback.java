/*
 * Success handler of arity one. It casts the incoming value to CaptureUpResponse, rejects null,
 * and forwards the response to the stored two-argument callback with a null error string.
 */
package app.api.callbacks2;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpCallback extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpCallback(Function2<? super CaptureUpResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        // A result of any other type makes this cast throw ClassCastException before the callback
        // runs.
        CaptureUpResponse it = (CaptureUpResponse) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it, null);
        return Unit.INSTANCE;
    }
}
