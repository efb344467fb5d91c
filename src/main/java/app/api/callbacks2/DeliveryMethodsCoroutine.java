/*
 * Delivers a fixed list of delivery methods to a callback from inside a coroutine. invoke builds a
 * fresh instance through create for the given scope and continuation and runs invokeSuspend on
 * that instance. invokeSuspend passes the result to TimeFormatHolder.throwOnFailure, then passes
 * deliveryMethods and a null String to onResult, and then calls MockRequests.onRequestFinished.
 */
package app.api.callbacks2;

import app.api.mock.MockRequests;
import app.util.TimeFormatHolder;
import com.caltanor.core.model.DeliveryMethod;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getDeliveryMethodsForMarket$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeliveryMethodsCoroutine extends SuspendLambda implements Function2 {
    public final Function2<List<DeliveryMethod>, String, Unit> onResult;
    public final List<DeliveryMethod> deliveryMethods;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a new instance, so this object's fields are never changed by the run;
        // create copies both fields into that instance.
        return ((DeliveryMethodsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DeliveryMethodsCoroutine(Function2<? super List<DeliveryMethod>, ? super String, Unit> onResult, List<DeliveryMethod> deliveryMethods,
            Continuation<? super DeliveryMethodsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.onResult = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) onResult;
        this.deliveryMethods = deliveryMethods;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeliveryMethodsCoroutine(onResult, deliveryMethods, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TimeFormatHolder.throwOnFailure(result);
        // The callback is invoked before MockRequests.onRequestFinished. If onResult throws, the
        // exception leaves invokeSuspend and the finish call is skipped.
        onResult.invoke(deliveryMethods, null);
        MockRequests.onRequestFinished();
        return Unit.INSTANCE;
    }
}
