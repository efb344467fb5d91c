/*
 * Routes a Fuel (request, response, result) callback to a single string callback. A successful
 * result goes to ErrorStringForwarder and a failed one to ThrowableStringForwarder, both wrapping
 * the same callback.
 */
package app.api.callbacks;

import app.callbacks.ListLeaveDialogCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.ResultKt;

public final class StringResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    public final Function1<String, Unit> handler;

    public StringResultHandler(ListLeaveDialogCallback handler) {
        super(3);
        // ListLeaveDialogCallback is stored as the Function1 over String that both wrappers
        // receive.
        this.handler = handler;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        Function1<String, Unit> localHandler = handler;
        ResultKt.success(result, new ErrorStringForwarder(localHandler));
        ResultKt.failure(result, new ThrowableStringForwarder(localHandler));
        return Unit.INSTANCE;
    }
}
