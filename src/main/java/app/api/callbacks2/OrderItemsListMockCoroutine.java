/*
 * Delivers a captured list of order items to a two-argument callback inside a coroutine body.
 * invoke calls create, which builds a fresh instance carrying the same callback and list, and then
 * runs invokeSuspend on that instance with Unit. The body never suspends, so delivery finishes in
 * that one call.
 */
package app.api.callbacks2;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOrderItens$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrderItemsListMockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<OrderItem>, String, Unit> $callback;
    public final List<OrderItem> $orderItems;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderItemsListMockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public OrderItemsListMockCoroutine(Function2<? super List<OrderItem>, ? super String, Unit> function2, List<OrderItem> list, Continuation<? super OrderItemsListMockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<OrderItem>, String, Unit>) (Function2) function2;
        this.$orderItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the callback and the item list are copied; the new instance is bound to the
        // continuation given here.
        return (Continuation<Unit>) (Continuation) new OrderItemsListMockCoroutine(this.$callback, this.$orderItems, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failed Result, this rethrows and the callback is not called.
        ResultKt.throwOnFailure(obj);
        List<OrderItem> list = this.$orderItems;
        // The list goes in as it was captured, null included, with null in the second slot.
        this.$callback.invoke(list, null);
        return Unit.INSTANCE;
    }
}
