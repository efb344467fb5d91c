/*
 * Two-argument callback that sends a captured request again with a bearer token read from the
 * database. The result goes through the captured converter and on to the captured callback. Unlike
 * BearerAuthorizeAction, it takes the token from stored state and not from its arguments, so it
 * depends on the refresh having stored the token before it runs.
 */
package app.network;

import com.caltanor.core.CoreApplication;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BearerRetryAction extends Lambda implements Function2 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $callback;
    public final ResponseDeserializable<Object> $converter;
    public final Request $request;

    public BearerRetryAction(Request apiRequest, ResponseDeserializable<Object> responseConverter, Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> function3) {
        super(2);
        this.$request = apiRequest;
        this.$converter = responseConverter;
        this.$callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String even though neither is read afterwards, so a
        // non-String argument fails with a ClassCastException before the request is sent.
        String str = (String) obj;
        String str2 = (String) obj2;
        String logTag = CoreApplication.logTag;
        // The header value is "Bearer " plus the access token the refresh stored.
        RequestHandlersKt.handleDeserializedRequest(this.$request.header("Authorization", "Bearer ".concat(CoreApplication.serviceLocator.getDatabase().getAccessToken(""))), this.$converter, this.$callback);
        return Unit.INSTANCE;
    }
}
