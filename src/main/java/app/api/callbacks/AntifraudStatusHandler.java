/*
 * Adapts a three-argument response callback of request, response and Result into a caller-supplied
 * callback that takes an AntifraudStatus and two Strings. It does this by handing the Result to a
 * success handler and a failure handler that both wrap the same callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.enums.AntifraudStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class AntifraudStatusHandler extends Lambda implements Function3 {

    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        // Arity 3 matches the request, response and result arguments that invoke receives.
        super(3);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        ResultKt.success((Result) result, new AntifraudStatusResponseHandler(this.callback));
        ResultKt.failure((Result) result, new AntifraudStatusErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
