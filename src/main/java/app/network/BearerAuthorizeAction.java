/*
 * Two-argument callback that sends a captured request again with a bearer Authorization header and
 * routes the raw byte response to the captured callback. ResponseHandlerAction hands it to
 * AuthApi.refreshAccessToken after a 401 reply.
 */
package app.network;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.json.JsonUtils;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BearerAuthorizeAction extends Lambda implements Function2 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $callback;
    public final Request $request;

    public BearerAuthorizeAction(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> function3) {
        super(2);
        this.$request = apiRequest;
        this.$callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Only the first string is read, and it is appended after "Bearer ". The header is set on
        // the request before handleRawResponse sends it, and the second argument is ignored.
        RequestHandlersKt.handleRawResponse(this.$request.header("Authorization", JsonUtils.concat("Bearer ", str)), this.$callback);
        return Unit.INSTANCE;
    }
}
