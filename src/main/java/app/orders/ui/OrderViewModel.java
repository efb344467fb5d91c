/*
 * Holds an order and two lazily created LiveData values. Construction gives the order a fresh
 * empty item list. The first read of itemsLiveData requests the order's items through an
 * OrderItemsUpdateHandler, which refills that list and the LiveData. The first read of
 * captureLiveData asks the market API to capture the payment of the last stored order id and hands
 * the answer to a CaptureUpResultHandler.
 */
package app.orders.ui;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.ServiceLocator;
import com.caltanor.core.orders.model.Order;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import network.ApiClient;

import app.remote.MarketApi;
import kotlin.LazyKt;

public final class OrderViewModel extends ViewModel {
    public final Order order;
    public final Lazy itemsLiveData;
    public final Lazy captureLiveData;

    public OrderViewModel(Order order) {
        this.order = order;
        // Items therefore come only from the later request; the handlers clear and refill this
        // list in place.
        order.setOrderItems(new ArrayList<>());
        // Loads the items of the current order on first access.
        final class ItemsLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MutableLiveData liveData = new MutableLiveData<>();
                OrderViewModel orderViewModel = OrderViewModel.this;
                MarketApi marketApi = ApiClient.instance.marketApi();
                Order current = orderViewModel.order;
                // The order id defaults to 0 when order is null.
                marketApi.getOrderItems(current != null ? current.getId() : 0, new OrderItemsUpdateHandler(orderViewModel));
                return liveData;
            }

            public ItemsLoader() {
                super(0);
            }
        }
        this.itemsLiveData = LazyKt.lazy(new ItemsLoader());
        // Captures the payment of the last stored order on first access.
        final class CaptureLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MutableLiveData liveData = new MutableLiveData<>();
                OrderViewModel orderViewModel = OrderViewModel.this;
                int lastOrderId = ServiceLocator.Companion.getDatabase().getInt("LAST_ORDER_ID_V20");
                try {
                    ApiClient.instance.marketApi().captureOrderPayment(String.valueOf(lastOrderId), new CaptureUpResultHandler(orderViewModel));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return liveData;
            }

            public CaptureLoader() {
                super(0);
            }
        }
        this.captureLiveData = LazyKt.lazy(new CaptureLoader());
    }
}
