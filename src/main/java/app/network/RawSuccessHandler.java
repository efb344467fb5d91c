/*
 * Declares only a constructor. The parent's invoke calls the handler with the saved request,
 * response and result and ignores the value.
 */
package app.network;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.jvm.functions.Function3;

/**
 * The success branch of a byte response: hands the answer on to the caller's handler.
 */
public final class RawSuccessHandler extends HandlerForwarder {
    public RawSuccessHandler(Function3 handler, Request request, Response response, Result result) {
        super(handler, request, response, result);
    }
}
