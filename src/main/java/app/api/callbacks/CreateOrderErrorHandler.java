package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;

/**
 * Moves create-order error handling into a coroutine, so that the callback runs there and not in
 * the caller.
 */
public final class CreateOrderErrorHandler extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final v7.c0_2 $response;

    public CreateOrderErrorHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, v7.c0_2 httpResponse) {
        super(1);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = httpResponse;
    }

    @Override
    public final Object invoke(Object o) {
        v7.q_2 it = (v7.q_2) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The exception's own message is passed as the fallback, which is used when the error body
        // is empty.
        vg.g_2.f(GlobalScope.INSTANCE, vg.o0_2.a, 0, new CreateOrderCoroutine(it, it.getLocalizedMessage(), $callback, $response, null), 2);
        return Unit.INSTANCE;
    }
}
