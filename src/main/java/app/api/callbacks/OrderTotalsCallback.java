/*
 * Success handler for order-totals JSON. It reads the "order" object, parses it into OrderTotals
 * and calls the four-argument order callback. The callback gets the HTTP status code from the
 * Response captured at construction, the totals, and null for both problems and message. Any
 * Throwable is rethrown unchanged through sneakyThrow, so checked exceptions can leave invoke even
 * though it declares none.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class OrderTotalsCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;

    /**
     * response should belong to the same request; only its status code is used.
     */
    public OrderTotalsCallback(@NotNull Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response) {
        super(1);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
    }

    @Override
    public Unit invoke(FuelJson apiResponse) {
        try {
            Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> localCallback = this.callback;
            Response localResponse = this.response;
            FuelJson it = apiResponse;
            Intrinsics.checkNotNullParameter(it, "it");
            // getJSONObject throws JSONException when "order" is missing or not an object, and the
            // catch below rethrows that exception unchanged.
            JSONObject responseOrderJson = it.obj().getJSONObject("order");
            OrderTotals.Companion companion = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(responseOrderJson, "responseOrderJson");
            OrderTotals order = companion.parseOrderTotals(responseOrderJson);
            // The int status is autoboxed; for example, a 200 response gives Integer 200 as the
            // first callback argument.
            Integer valueOf = localResponse.getStatusCode();
            // Problems and message are null on this path, whereas AddItemsToOrderSuccessCoroutine
            // fills them from an error body.
            localCallback.invoke(valueOf, order, null, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws, so its
            // return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, keeping
        // its type and stack trace.
        throw (T) thrown;
    }
}
