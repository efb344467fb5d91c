/*
 * Hands the message and problems extracted from an add-items error body to the order callback.
 * invokeSuspend reads the problems from the ObjectRef filled by AddItemsToOrderCoroutine. It uses
 * the server message when non-null and otherwise the FuelError's localized message, and passes the
 * status code from response2 with null totals. AddItemsToOrderCoroutine launches it on the main
 * dispatcher, so the callback runs there.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import app.common.FormatUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "MerconnectApiService.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1$1"
)
public final class AddItemsToOrderSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The callback to be called with parsed result data.
     */
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    /**
     * Http response data.
     */
    public final Response response2;

    /**
     * List of parsed problems.
     */
    public final Ref.ObjectRef<List<CartCheckingProblem>> problems;

    /**
     * Response server message.
     */
    public final String message;

    /**
     * Exception raised by the failed request.
     */
    public final FuelError response;

    // Stores the ObjectRef itself, not its element, so it sees whatever AddItemsToOrderCoroutine
    // put there before launching; error becomes message.
    public AddItemsToOrderSuccessCoroutine(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response response2, Ref.ObjectRef<List<CartCheckingProblem>> toList, String error, FuelError response, Continuation<? super AddItemsToOrderSuccessCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response2 = response2;
        this.problems = toList;
        this.message = error;
        this.response = response;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        FormatUtils.throwOnFailure($result);
        OrderTotals order = null;
        // Boxed for the callback's Integer parameter; for example, a 422 response passes Integer
        // 422.
        Integer valueOf = new Integer(response2.getStatusCode());
        // Null when the error body was empty, because the ref is filled only on the JSON branch.
        List problems = this.problems.element;
        String errorMessage = message;
        // Fallback order is the body's message, then the FuelError's localized message. For
        // example, an empty body with a null defaultMessage ends up using
        // response.getLocalizedMessage().
        if (errorMessage == null) {
            errorMessage = response.getLocalizedMessage();
        }
        // Totals are always null here; only status, problems and message carry information.
        callback.invoke(valueOf, order, problems, errorMessage);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Passes the same ObjectRef to the new instance, so both share one holder.
        return (Continuation<Unit>) (Continuation) new AddItemsToOrderSuccessCoroutine(this.callback, this.response2, this.problems, this.message, this.response, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a fresh instance for the given continuation and runs its body immediately with
        // Unit as the resume value.
        return ((AddItemsToOrderSuccessCoroutine) (Object) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
