/*
 * Delivers a parsed order creation error to the callback on the main dispatcher.
 * CreateOrderCoroutine builds it with the message and problem list it read from the error body. It
 * reports the response status code, the problems and the message, and falls back to the
 * FuelError's localized message when the message is null.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class ResultCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final FuelError $error;
    public final String $message;
    // Holder filled by CreateOrderCoroutine before this coroutine is launched. Its element is null
    // when the error body was empty.
    public final Ref.ObjectRef<List<CartCheckingProblem>> $problems;
    public final Response $response;

    public ResultCallbackCoroutine(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit>
            callback, Response httpResponse, Ref.ObjectRef<List<CartCheckingProblem>> objectRef, String message, FuelError apiException, Continuation<? super ResultCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = httpResponse;
        this.$problems = objectRef;
        this.$message = message;
        this.$error = apiException;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes the same holder rather than a copy, so every instance reads the problem list that
        // was set before launch.
        return (Continuation<Unit>) (Continuation) new ResultCallbackCoroutine(this.$callback, this.$response, this.$problems, this.$message, this.$error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResultCallbackCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback = this.$callback;
        Integer statusCode = Integer.valueOf(this.$response.getStatusCode());
        List<CartCheckingProblem> problems = this.$problems.element;
        String message = this.$message;
        // Example: for a 422 response whose message is null, the callback gets (422, null, null,
        // problems, the FuelError's localized message).
        if (message == null) {
            message = this.$error.getLocalizedMessage();
        }
        // The second and third arguments are always null on this path.
        callback.invoke(statusCode, null, null, problems, message);
        return Unit.INSTANCE;
    }
}
