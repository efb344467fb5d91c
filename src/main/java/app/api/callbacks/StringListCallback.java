/*
 * Routes the result of a string-list request, wired to a ShareListUsersCallback, to
 * UsersResponseHandler on success or UsersFailureHandler on failure. Request and response are only
 * null-checked. Both handlers wrap the same callback, and only the one matching the Result's state
 * runs.
 */
package app.api.callbacks;

import kotlin.Unit;
import app.callbacks.ShareListUsersCallback;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import java.util.List;

public final class StringListCallback extends Lambda implements Function3 {
    public final Function2<List<String>, String, Unit> $callback;

    public StringListCallback(ShareListUsersCallback shareListUsersCallback) {
        super(3);
        // The users callback must implement Function2 taking the string list and an error message;
        // otherwise this cast throws ClassCastException.
        this.$callback = (Function2<List<String>, String, Unit>) (Function2) shareListUsersCallback;
    }

    @Override // lg.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Function2 function2;
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ResultKt.success(apiResult, new UsersResponseHandler(this.$callback));
        function2 = this.$callback;
        ResultKt.failure(apiResult, new UsersFailureHandler(function2));
        return Unit.INSTANCE;
    }
}
