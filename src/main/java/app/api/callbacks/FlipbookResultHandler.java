/*
 * Completion handler for a flipbook request. It uses the request and response only for null checks
 * and dispatches on the Result: FlipbookCallback receives the value on success, and
 * FlipbookFailureHandler receives the error on failure. Both share the FlipbookSelectionHandler
 * given at construction, so one object receives either outcome.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.flipbooks.models.Flipbook;

import app.category.ui.FlipbookSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class FlipbookResultHandler extends Lambda implements Function3 {
    public final Function2<Flipbook, String, Unit> $callback;

    public FlipbookResultHandler(FlipbookSelectionHandler callback) {
        super(3);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object resultValue) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result result = (Result) resultValue;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        // These checks throw before any callback runs if a null argument is passed.
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new FlipbookCallback(this.$callback));
        ResultKt.failure(result, new FlipbookFailureHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
