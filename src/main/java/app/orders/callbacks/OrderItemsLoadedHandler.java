/*
 * Fills the order detail item list once the order's items arrive. It hides the progress indicator
 * and attaches an OrderItemAdapter built from the received list if the RecyclerView has none yet.
 * It then notifies whichever adapter is attached. An empty list also shows a short toast and logs
 * the same text, using the shared ToastHolder slot.
 */
package app.orders.callbacks;

import app.ui.adapter.OrderItemAdapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.Unit;
import caltanor.fgl.com.diretodocampo.R;

import toasts.ToastHolder;

public final class OrderItemsLoadedHandler extends Lambda implements Function1 {
    public final OrderDetailActivity activity;

    public OrderItemsLoadedHandler(OrderDetailActivity orderDetailActivity) {
        super(1);
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        List orderItems = (List) o;
        OrderDetailActivity orderDetailActivity = this.activity;
        View progressBar = orderDetailActivity.binding.activityIndicator;
        // 8 is View.GONE, so the indicator is removed from layout whatever the list holds.
        progressBar.setVisibility(8);
        // Only the first call creates the adapter from its list; later calls keep the existing
        // adapter and only notify it.
        if (orderDetailActivity.binding.recyclerView.getAdapter() == null) {
            orderDetailActivity.binding.recyclerView.setAdapter(new OrderItemAdapter(orderItems));
        }
        RecyclerView.Adapter adapter = orderDetailActivity.binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (orderItems.isEmpty()) {
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(orderDetailActivity, orderDetailActivity.getString(R.string.naoPossivelRecuperar), 0);
            Log.d("A", orderDetailActivity.getString(R.string.naoPossivelRecuperar));
            Toast current = ToastHolder.toast;
            if (current != null) {
                current.show();
            }
        }
        return Unit.INSTANCE;
    }
}
