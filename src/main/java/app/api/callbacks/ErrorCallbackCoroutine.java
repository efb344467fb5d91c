/*
 * Delivers an exception raised while handling an order creation failure to the order result
 * callback. CreateOrderCoroutine's catch block launches it on the main dispatcher. It reports the
 * response status code with the exception's message and leaves the problem list null.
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
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.github.kittinunf.fuel.core.Response;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$3", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class ErrorCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    // The exception caught in CreateOrderCoroutine. Only its localized message reaches the
    // callback.
    public final Exception $e;
    public final Response $response;

    public ErrorCallbackCoroutine(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit>
            callback, Response httpResponse, Exception exception, Continuation<? super ErrorCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = httpResponse;
        this.$e = exception;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the three captured values into a new instance bound to the given continuation.
        // invoke then runs that instance from the start.
        return (Continuation<Unit>) (Continuation) new ErrorCallbackCoroutine(this.$callback, this.$response, this.$e, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorCallbackCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: a 400 response whose body is not JSON gives the callback (400, null, null,
        // null, the parse exception's message).
        this.$callback.invoke(Integer.valueOf(this.$response.getStatusCode()), null, null, null, this.$e.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
