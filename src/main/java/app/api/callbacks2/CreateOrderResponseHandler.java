/*
 * Failure branch of order creation. It reads the FuelError's localized message as a fallback and
 * launches a CreateOrderCoroutine in GlobalScope on the default dispatcher. Reading and parsing
 * the error body therefore happen off the main thread, and that coroutine later switches to the
 * main dispatcher to call the callback. invoke returns once the launch is scheduled, before the
 * callback has run.
 */
package app.api.callbacks2;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CreateOrderResponseHandler extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Response statusResponse;

    public CreateOrderResponseHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response httpResponse) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
        this.statusResponse = httpResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;

        Intrinsics.checkNotNullParameter(it, "it");
        // CreateOrderCoroutine uses this only when the error body is empty.
        String localizedMessage = it.getLocalizedMessage();
        CoroutineScope coroutineScope = GlobalScope.INSTANCE;
        // A null continuation is passed because the launch supplies its own through create.
        BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CreateOrderCoroutine(it, localizedMessage, this.callback, this.statusResponse, null));
        return Unit.INSTANCE;
    }
}
