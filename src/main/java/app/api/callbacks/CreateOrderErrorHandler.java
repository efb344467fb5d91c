/*
 * Failure handler for an order creation request. It takes the FuelError and launches
 * CreateOrderCoroutine in the global scope on the default dispatcher, passing along the error's
 * localized message as the fallback text, the caller's callback and the request's response. invoke
 * returns right after the launch without waiting, so the callback is reached later from the main
 * dispatcher.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class CreateOrderErrorHandler extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final Response $response;

    public CreateOrderErrorHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response httpResponse) {
        super(1);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        // Kept so that the status code reported later comes from this response.
        this.$response = httpResponse;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CreateOrderCoroutine(it, it.getLocalizedMessage(), $callback, $response, null));
        return Unit.INSTANCE;
    }
}
