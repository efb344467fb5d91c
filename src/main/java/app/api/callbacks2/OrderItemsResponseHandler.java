/*
 * Parses an order-items response whose whole JSON body is an array and turns it into OrderItem
 * objects through OrderItem's companion. It then launches OrderItemsListMockCoroutine in
 * GlobalScope on the main dispatcher, handing it the callback and the parsed list. Whatever that
 * coroutine does with them therefore happens on the main thread, after invoke has returned.
 */
package app.api.callbacks2;

import app.orders.ui.OrderItemsUpdateHandler;
import kotlin.Unit;
import com.caltanor.core.orders.model.OrderItem;
import java.util.List;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OrderItemsResponseHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FuelJson response = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        JSONArray jSONArray = response.array();
        OrderItem.Companion companion = OrderItem.Companion;
        companion.getClass();
        List orderItems = OrderItem.Companion.parseList(jSONArray);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // GlobalScope ties the coroutine to no lifecycle, so it still runs even if the screen that
        // asked for the items is gone.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OrderItemsListMockCoroutine(this.callback, orderItems, null));
        return Unit.INSTANCE;
    }

    public OrderItemsResponseHandler(OrderItemsUpdateHandler orderItemsUpdateHandler) {
        super(1);
        this.callback = (Function2<List<OrderItem>, String, Unit>) (Function2) orderItemsUpdateHandler;
    }

    public final Function2<List<OrderItem>, String, Unit> callback;
}
