/*
 * Splits a mix request's Result between MixListParser for a success and MixListErrorReporter for a
 * failure, and both of them call the same two-argument callback.
 */
package app.api.callbacks2;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Mix;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListResultWrapper extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListResultWrapper(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<List<Mix>, String, Unit> callback = this.$callback;
        // A success runs only the parser. If parsing throws, the exception leaves this method
        // before the failure line, and the error reporter would not run in any case because the
        // Result itself is a success.
        ResultKt.success(apiResult, new MixListParser(callback));
        // A failure skips the parser and reaches the callback with an empty list and a message.
        ResultKt.failure(apiResult, new MixListErrorReporter(callback));
        return Unit.INSTANCE;
    }
}
