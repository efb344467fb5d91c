/*
 * Completion handler for a mix list request that takes any two-argument callback of mix list and
 * message. After null checks on all three arguments, exactly one of the two Result handlers runs:
 * MixListCallback with the value on success, or MixListFailureHandler with the error on failure.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import app.api.callbacks.MixesCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class MixListRequestHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListRequestHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        // The wildcard callback type is narrowed by a cast so it can be passed to both handlers,
        // which expect the exact Function2 type.
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object resultValue) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result result = (Result) resultValue;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new MixListCallback(this.$callback));
        ResultKt.failure(result, new MixListFailureHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
