/*
 * Splits the completion of a request whose result carries raw JSON into two paths, both feeding
 * one ShareListUsersCallback. UserNamesParser is given to ListUtils.onSuccess and turns the JSON
 * into a list of names. UserNamesErrorHandler is given to ListUtils.onError and sends an empty
 * list with the error text. The request and raw response are null-checked and never read.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.util.ListUtils;

import app.callbacks.ShareListUsersCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserNamesResponseHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends FuelJson, ? extends FuelError>, Unit> {
    /**
     * Receives a list of names and an error text. The constructor casts a ShareListUsersCallback
     * to this function type.
     */
    public final Function2<List<String>, String, Unit> callback;

    public UserNamesResponseHandler(ShareListUsersCallback shareListUsersCallback) {
        super(3);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) shareListUsersCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Request apiRequest, Response httpResponse, Result<? extends FuelJson, ? extends FuelError> apiResult) {
        Request apiRequest2 = apiRequest;
        Response httpResponse2 = httpResponse;
        Result<? extends FuelJson, ? extends FuelError> result = apiResult;
        // A null argument throws here, before either wrapper is built.
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // One reference shared by the parser and the error handler, so both outcomes reach the
        // same callback.
        Function2<List<String>, String, Unit> function2 = this.callback;
        ListUtils.onSuccess(result, new UserNamesParser(function2));
        ListUtils.onError(result, new UserNamesErrorHandler(function2));
        return Unit.INSTANCE;
    }
}
