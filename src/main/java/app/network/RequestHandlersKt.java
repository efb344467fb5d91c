/*
 * Static helpers that attach Fuel response handlers to a request and route each outcome through
 * small wrapper callbacks. There are three base senders. responseJson decodes the body as
 * FuelJson, responseBytes keeps the raw bytes, and responseObject uses a caller-supplied
 * ResponseDeserializable; each one splits the Result into a success wrapper and a failure wrapper
 * around the caller's handler. The bearerTokenRefresh variants add a failure wrapper that also
 * keeps the request as first built, so it can be resent after a token refresh. The remaining
 * methods are alias names that forward to one of these.
 */
package app.network;

import com.github.kittinunf.fuel.json.FuelJsonKt;
import app.util.ListUtils;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.DeserializableKt;
import com.github.kittinunf.fuel.json.FuelJson;

public final class RequestHandlersKt {
    /**
     * The inner handler receives its arguments as Object and casts them, so Result's type
     * arguments are not checked at runtime; a null argument throws before any wrapper is built.
     */
    public static final void responseJson(Request apiRequest, final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // A new local handler instance is created for each call and captures only handler, so
        // separate requests share no state through it.
        final class JsonResponseHandler extends Lambda implements Function3 {
            public JsonResponseHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                Request request = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                // Both wrappers receive the same handler, request, response and result, so
                // whichever one runs can pass the full triple on.
                ListUtils.onSuccess(result, new JsonSuccessHandler(handler, request, response, result));
                ListUtils.onFailure(result, new JsonFailureHandler(handler, request, response, result));
                return Unit.INSTANCE;
            }
        }
        // Fuel's JSON deserializer is passed, so the body is decoded into FuelJson before
        // this handler sees it.
        DeserializableKt.response(apiRequest, FuelJsonKt.jsonDeserializer(), new JsonResponseHandler());
    }

    /**
     * Raw-bytes counterpart of bearerTokenRefreshResponseJSON: the request goes through
     * responseBytes, and the failure wrapper RawErrorHandler also keeps apiRequest so that it can
     * be resent.
     */
    public static final void bearerTokenRefreshResponse(final Request apiRequest, final Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class BearerRawHandler extends Lambda implements Function3 {
            public BearerRawHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                Request request = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ListUtils.onSuccess(result, new RawResultForwarder(handler, request, response, result));
                // apiRequest is the captured outer request and is passed separately from the
                // request Fuel supplies to this callback; the failure wrapper gets both.
                ListUtils.onFailure(result, new RawErrorHandler(handler, request, response, result, apiRequest));
                return Unit.INSTANCE;
            }
        }
        responseBytes(apiRequest, new BearerRawHandler());
    }

    /**
     * JSON sender with recovery: the body is already FuelJson when BearerJsonHandler runs, and
     * then ResultForwarder or ErrorDialogHandler decides what the caller's handler sees.
     */
    public static final void bearerTokenRefreshResponseJSON(final Request apiRequest, final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class BearerJsonHandler extends Lambda implements Function3 {
            public BearerJsonHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                Request request = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ListUtils.onSuccess(result, new ResultForwarder(handler, request, response, result));
                // ErrorDialogHandler owns all recovery here: a token refresh and resend for 401,
                // the maintenance screen for 503, the retry dialog for -1, and an unchanged
                // pass-through for every other status.
                ListUtils.onFailure(result, new ErrorDialogHandler(handler, request, response, result, apiRequest));
                return Unit.INSTANCE;
            }
        }
        // The handling is layered: responseJson wraps BearerJsonHandler in its own
        // JsonResponseHandler, so a result passes through two success/failure splits before it
        // reaches the caller's handler.
        responseJson(apiRequest, new BearerJsonHandler());
    }

    /**
     * Generic variant for a caller-supplied ResponseDeserializable. The converter is also handed
     * to ResponseErrorHandler along with apiRequest, so a resend decodes the body the same way.
     */
    public static final <T> void bearerTokenRefreshResponseObject(final Request apiRequest, final ResponseDeserializable<? extends T> responseConverter, final Function3<? super Request, ? super Response, ? super Result<? extends T, ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(responseConverter, "deserializer");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class BearerObjectHandler extends Lambda implements Function3 {
            public BearerObjectHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                Request request = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ListUtils.onSuccess(result, new ObjectResultForwarder(handler, request, response, result));
                ListUtils.onFailure(result, new ResponseErrorHandler((Function3) handler, request, response, result, apiRequest, (ResponseDeserializable) responseConverter));
                return Unit.INSTANCE;
            }
        }
        // As with the JSON variant, responseObject wraps BearerObjectHandler in
        // ObjectResponseHandler, so two layers of wrappers run before the caller's handler.
        responseObject(apiRequest, responseConverter, new BearerObjectHandler());
    }

    /** CaltanorApi's name for bearerTokenRefreshResponseJSON. */
    public static final void handleRequestWithResult(Request apiRequest, Function3 handler) {
        bearerTokenRefreshResponseJSON(apiRequest, handler);
    }

    /** The address sheet's name for the CEP lookup: responseJson, with no token refresh. */
    public static final void enqueue(Request apiRequest, Function3 handler) {
        responseJson(apiRequest, handler);
    }

    /** The name the CRM, CEP and event calls use for responseJson: no bearer token refresh. */
    public static final void handleRequest(Request apiRequest, Function3 handler) {
        responseJson(apiRequest, handler);
    }

    /**
     * The name the tracking calls and the bearer replay use for responseBytes: the request is sent
     * once, with no token refresh, so a replay after a refresh cannot loop.
     */
    public static final void handleRawResponse(Request apiRequest, Function3 handler) {
        responseBytes(apiRequest, handler);
    }

    /** CaltanorApi's name for bearerTokenRefreshResponse, the raw byte variant. */
    public static final void handleRawRequest(Request apiRequest, Function3 handler) {
        bearerTokenRefreshResponse(apiRequest, handler);
    }

    /** CaltanorApi's name for bearerTokenRefreshResponseObject. */
    /**
     * Sends a request once more after its bearer token was refreshed: the body is decoded by the
     * same converter, and a second failure goes to the handler without another refresh.
     */
    public static final void handleDeserializedRequest(Request apiRequest, ResponseDeserializable responseConverter, Function3 handler) {
        responseObject(apiRequest, responseConverter, handler);
    }

    /**
     * Entry point with bearer refresh for deserialized bodies. It forwards to
     * bearerTokenRefreshResponseObject, whose failure path can resend apiRequest with
     * responseConverter. By contrast, handleDeserializedRequest sends through responseObject with
     * no refresh wrapper.
     */
    public static final void handleBodyAs(Request apiRequest, ResponseDeserializable responseConverter, Function3 handler) {
        bearerTokenRefreshResponseObject(apiRequest, responseConverter, handler);
    }

    /**
     * Base sender for raw bytes: Fuel's Request.response delivers the body as a byte array, and
     * RawResponseHandler registers RawSuccessHandler and RawFailureHandler around handler.
     */
    public static final void responseBytes(Request apiRequest, final Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class RawResponseHandler extends Lambda implements Function3 {
            public RawResponseHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                Request request = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ListUtils.onSuccess(result, new RawSuccessHandler(handler, request, response, result));
                ListUtils.onFailure(result, new RawFailureHandler(handler, request, response, result));
                return Unit.INSTANCE;
            }
        }
        // Request.response starts the request asynchronously and returns at once; the outcome
        // arrives later through RawResponseHandler.
        apiRequest.response(new RawResponseHandler());
    }

    /**
     * Base sender for typed bodies: Fuel's responseObject decodes the body with responseConverter
     * before ObjectResponseHandler sees the Result, and then ObjectSuccessHandler and
     * ObjectFailureHandler are registered around handler.
     */
    public static final <T> void responseObject(Request apiRequest, ResponseDeserializable<? extends T> responseConverter, final Function3<? super Request, ? super Response, ? super Result<? extends T, ? extends FuelError>, Unit> handler) {
        Intrinsics.checkNotNullParameter(apiRequest, "<this>");
        Intrinsics.checkNotNullParameter(responseConverter, "deserializer");
        Intrinsics.checkNotNullParameter(handler, "handler");
        final class ObjectResponseHandler extends Lambda implements Function3 {
            public ObjectResponseHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                Request request = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ListUtils.onSuccess(result, new ObjectSuccessHandler(handler, request, response, result));
                ListUtils.onFailure(result, new ObjectFailureHandler(handler, request, response, result));
                return Unit.INSTANCE;
            }
        }
        apiRequest.responseObject(responseConverter, new ObjectResponseHandler());
    }
}
