/*
 * Routes the result of a missing-item-options request to success or failure handling. After
 * null-checking all three arguments, it passes the Result to ResultKt.success with a
 * MissingItemsResponseHandler and to ResultKt.failure with a MissingItemsFailureHandler. Both wrap
 * the same action, and only the branch matching the Result's state runs.
 */
package app.api.callbacks;

import kotlin.Unit;
import app.callbacks.MissingItemsLoadedAction;
import com.caltanor.core.model.MissingItemOption;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import java.util.List;

public final class MissingItemOptionsCallback extends Lambda implements Function3 {
    public final Function2<List<MissingItemOption>, String, Unit> $callback;

    /**
     * The action must implement Function2 taking the option list and an error message, or this
     * cast throws ClassCastException.
     */
    public MissingItemOptionsCallback(MissingItemsLoadedAction missingItemsLoadedAction) {
        super(3);
        this.$callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) missingItemsLoadedAction;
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
        ResultKt.success(apiResult, new MissingItemsResponseHandler(this.$callback));
        function2 = this.$callback;
        ResultKt.failure(apiResult, new MissingItemsFailureHandler(function2));
        return Unit.INSTANCE;
    }
}
