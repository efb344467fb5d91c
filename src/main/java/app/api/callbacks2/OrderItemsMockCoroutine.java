/*
 * Delivers the items of the first captured order to a two-argument callback inside a coroutine
 * body. invoke calls create, which builds a fresh instance carrying the callback and the order
 * list, and then runs invokeSuspend. That body picks the first order and passes its items with a
 * null second argument.
 */
package app.api.callbacks2;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOrderItens$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrderItemsMockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<OrderItem>, String, Unit> $callback;
    public final List<Order> $orders;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderItemsMockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public OrderItemsMockCoroutine(Function2<? super List<OrderItem>, ? super String, Unit> function2, List<Order> list, Continuation<? super OrderItemsMockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<OrderItem>, String, Unit>) (Function2) function2;
        this.$orders = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderItemsMockCoroutine(this.$callback, this.$orders, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed on resume is rethrown here, and the callback is skipped.
        ResultKt.throwOnFailure(obj);
        // firstOrNull takes the first element, or null if the list is empty.
        Order order = (Order) CollectionsKt.firstOrNull(this.$orders);
        // Example: for orders [A, B] the callback gets A's items, and for an empty list it gets
        // null as the first argument. The second argument is null in both cases.
        this.$callback.invoke(order == null ? null : order.getOrderItems(), null);
        return Unit.INSTANCE;
    }
}
