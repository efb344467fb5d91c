/*
 * Coroutine body that hands an already parsed list of orders to a two-argument callback, with null
 * as the second argument. OrdersResponseHandler parses the orders and launches this on the main
 * dispatcher, so the callback runs there rather than on the thread that received the response.
 * Apart from that single call it does no work.
 */
package app.api.callbacks2;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCustomerOrders$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CustomerOrdersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Called as (orders, message); this coroutine always sends a null message.
    public final Function2<List<Order>, String, Unit> callback;
    // Built before the launch and passed on without copying or checks, so the callback receives
    // the list exactly as given.
    public final List<Order> orders;

    public CustomerOrdersCoroutine(
        Function2<? super List<Order>, ? super String, Unit> callback,
        List<Order> list,
        Continuation<? super CustomerOrdersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Order>, String, Unit>) callback;
        this.orders = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a fresh instance for each start, with the same callback and list.
        return (Continuation) new CustomerOrdersCoroutine(this.callback, this.orders, (Continuation) continuation);
    }

    /** The coroutine that {@link #create(Object, Continuation)} makes, under its own type for invoke. */
    public final CustomerOrdersCoroutine create(CoroutineScope scope, Continuation<?> continuation) {
        return (CustomerOrdersCoroutine) (Object) create((Object) scope, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit, since it never suspends.
        return ((CustomerOrdersCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before the callback is reached.
        ResultKt.throwOnFailure(obj);
        List<Order> orders = this.orders;
        this.callback.invoke(orders, null);
        return Unit.INSTANCE;
    }
}
