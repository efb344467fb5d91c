/*
 * Adapts a Fuel callback of (request, response, result) to one string callback: a successful
 * result goes to a ResponseStringHandler, and a failure is passed on as the error's localized
 * message through ErrorMessageHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.activities.CardDeleteCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.ResultKt;

public final class ActivityCallbackHandler extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    public final Function1<String, Unit> handler;

    public ActivityCallbackHandler(CardDeleteCallback handler) {
        // Arity 3 matches the three arguments of Function3.
        super(3);
        this.handler = handler;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        Function1<String, Unit> localCallback = handler;
        // Result.success and Result.failure each run only for their own case, so exactly one
        // wrapper reaches the callback per result.
        ResultKt.success(result, new ResponseStringHandler(localCallback));
        ResultKt.failure((Result) result, new ErrorMessageHandler(localCallback));
        return Unit.INSTANCE;
    }
}
