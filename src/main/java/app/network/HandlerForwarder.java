/*
 * Captures one finished request, with its response and result, and calls the stored three-argument
 * handler with them when invoked. The argument passed to invoke is ignored. Subclasses only add
 * constructors, except where a branch overrides invoke, as the 401 retry does.
 */
package app.network;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Success or failure branch of a response that hands the whole answer (request, response and
 * result) on to the caller's handler; the per-branch names RequestHandlersKt uses extend it.
 */
public class HandlerForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function3<Request, Response, Result, Unit> handler;
    public final Request request;
    public final Response response;
    public final Result result;

    public HandlerForwarder(Function3 handler, Request request, Response response, Result result) {
        // Arity 1, because this lambda is the one-argument callback of a success or failure
        // branch.
        super(1);
        this.handler = (Function3<Request, Response, Result, Unit>) handler;
        this.request = request;
        this.response = response;
        this.result = result;
    }

    @Override
    public Unit invoke(Object valueOrError) {
        // The handler reads the value or the error from the result itself.
        this.handler.invoke(this.request, this.response, this.result);
        return Unit.INSTANCE;
    }
}
