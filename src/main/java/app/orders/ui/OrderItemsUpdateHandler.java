/*
 * Applies the result of an order-items request to an OrderViewModel. On success, the order's item
 * list is refilled with the received items and that received list is set on itemsLiveData. On an
 * error or a null list, the order's items are cleared and itemsLiveData receives an empty list.
 */
package app.orders.ui;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderItemsUpdateHandler extends Lambda implements Function2 {
    public final OrderViewModel viewModel;

    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutableLiveData liveData;
        List list = (List) obj;
        String str = (String) obj2;
        OrderViewModel orderViewModel = this.viewModel;
        // A null list without an error is handled like an error.
        if (str == null && list != null) {
            Order order = orderViewModel.order;
            if (order != null) {
                List<OrderItem> orderItems = order.getOrderItems();
                if (orderItems != null) {
                    orderItems.clear();
                }
            }
            Order order2 = orderViewModel.order;
            if (order2 != null) {
                List<OrderItem> orderItems2 = order2.getOrderItems();
                if (orderItems2 != null) {
                    // The order keeps its own list object and receives the same item references,
                    // so it and the LiveData hold equal items in different lists.
                    orderItems2.addAll(list);
                }
            }
            liveData = (MutableLiveData) orderViewModel.itemsLiveData.getValue();
        } else {
            Order order3 = orderViewModel.order;
            if (order3 != null) {
                List<OrderItem> orderItems3 = order3.getOrderItems();
                if (orderItems3 != null) {
                    orderItems3.clear();
                }
            }
            liveData = (MutableLiveData) orderViewModel.itemsLiveData.getValue();
            list = Collections.emptyList();
        }
        // setValue must be called on the main thread.
        liveData.setValue(list);
        return Unit.INSTANCE;
    }

    public OrderItemsUpdateHandler(OrderViewModel orderViewModel) {
        super(2);
        this.viewModel = orderViewModel;
    }
}
