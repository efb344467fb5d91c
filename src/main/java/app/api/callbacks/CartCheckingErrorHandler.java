/*
 * Handles a request failure for a callback that takes an integer, OrderTotals, a list of
 * CartCheckingProblem and a String, by moving the work onto a background coroutine. The failure's
 * localized message is read on the calling thread. Then AddItemsToOrderCoroutine is started on
 * GlobalScope with the Default dispatcher, and it receives the error, that message, the callback
 * and the Fuel response saved at construction.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CartCheckingErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;
    public final Response checkoutApi;

    @Override
    public Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        // The returned Job is dropped and invoke returns Unit at once, before the coroutine runs,
        // so the caller gets no signal of when that work finishes.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AddItemsToOrderCoroutine(apiException, errorMessage, callback, checkoutApi, null));
        return Unit.INSTANCE;
    }

    public CartCheckingErrorHandler(
            Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response checkoutApi
    ) {
        super(1);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.checkoutApi = checkoutApi;
    }

}
