/*
 * Delivers an exception raised while handling an add-items error response to the order callback.
 * invokeSuspend passes the HTTP status code from response2, null totals, null problems and the
 * exception's localized message. AddItemsToOrderCoroutine launches it on the main dispatcher from
 * its catch block, so the callback runs on the main thread.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import com.github.kittinunf.fuel.core.Response;
import app.common.FormatUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "MerconnectApiService.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1$2"
)
public final class AddItemsToOrderFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The callback to be called with parsed result data.
     */
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    /**
     * Http response data.
     */
    public final Response response2;

    /**
     * Exception thrown while handling the response.
     */
    public final Exception exception;

    // The third argument, though named response, is the caught exception and is stored in
    // exception; arity 2 matches invoke.
    public AddItemsToOrderFailureCoroutine(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response response2, Exception response, Continuation<? super AddItemsToOrderFailureCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response2 = response2;
        this.exception = response;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Runs before the callback, so if it throws, the callback is never invoked.
        FormatUtils.throwOnFailure($result);
        OrderTotals order = null;
        // Boxed because the callback's first parameter is an Integer; the code comes from the HTTP
        // response, not from the exception.
        Integer valueOf = new Integer(response2.getStatusCode());
        // Totals and problems are both null because nothing could be parsed from the body.
        List cartCheckingProblem = null;
        String errorMessage = exception.getLocalizedMessage();
        // The callback receives the exception's localized message as is, and that message may be
        // null.
        callback.invoke(valueOf, order, cartCheckingProblem, errorMessage);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Rebuilds the coroutine from the same captured callback, response and exception; value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new AddItemsToOrderFailureCoroutine(this.callback, this.response2, this.exception, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a fresh instance for the given continuation and runs its body immediately with
        // Unit as the resume value.
        return ((AddItemsToOrderFailureCoroutine) (Object) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
