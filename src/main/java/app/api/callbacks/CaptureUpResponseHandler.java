/*
 * Delivers a successful CaptureUpResponse to the callback with a null message. One callback can
 * serve both outcomes: a non-null response with a null message here, or a null response with a
 * message from CaptureUpErrorHandler.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpResponseHandler extends Lambda<Unit> implements Function1<CaptureUpResponse, Unit> {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpResponseHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public Unit invoke(CaptureUpResponse response) {
        // A null response is rejected here rather than forwarded.
        Intrinsics.checkNotNullParameter(response, "it");
        callback.invoke(response, null);
        return Unit.INSTANCE;
    }
}
