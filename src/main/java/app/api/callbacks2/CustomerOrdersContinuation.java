/*
 * Coroutine body that passes a ready list of orders to a two-argument callback, with null as the
 * second argument. invoke makes a fresh copy through create, bound to the supplied continuation,
 * and runs its invokeSuspend with Unit. It returns right after the callback, with no further step.
 */
package app.api.callbacks2;

import com.caltanor.core.orders.model.Order;

import util.FormatUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCustomerOrders$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CustomerOrdersContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function2<List<Order>, String, Unit> callback;

    // The list is delivered as is; create copies this reference into each new instance.
    public final List<Order> orders;

    public CustomerOrdersContinuation(Function2<? super List<Order>, ? super String, Unit> function2, List<Order> list, Continuation<? super CustomerOrdersContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Order>, String, Unit>) (Function2) function2;
        this.orders = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CustomerOrdersContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the callback, the orders and the continuation carry
        // over.
        return (Continuation<Unit>) (Continuation) new CustomerOrdersContinuation(this.callback, this.orders, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Receives the resume value before the callback, so the callback runs only if this call
        // returns normally.
        FormatUtils.throwOnFailure(obj);
        this.callback.invoke(this.orders, null);
        return Unit.INSTANCE;
    }
}
