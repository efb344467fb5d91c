package com.caltanor.core.orders.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import java.util.ArrayList;
import java.util.List;

import app.orders.ui.MixesViewModel;
import format.FormatUtils;

/**
 * Lists the logged-in customer's orders (GET /mapp/v3/orders) and opens the tapped one in OrderDetailActivity.
 */
public final class OrdersActivity extends AppCompatActivity {
    /** Extra under which OrderDetailActivity reads the order to show. */
    public static final String EXTRA_ORDER = "order_description";

    private ProgressBar progressBar;
    private TextView emptyTextView;
    private RecyclerView recyclerView;
    private final List<Order> orders = new ArrayList<>();
    private final OrdersAdapter adapter = new OrdersAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Meus pedidos");
        FrameLayout root = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyTextView = new TextView(this);
        emptyTextView.setText("Você ainda não fez nenhum pedido.");
        emptyTextView.setGravity(Gravity.CENTER);
        root.addView(emptyTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(this);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        showLoading(true);
        // The view model requests the order list on first access of its live data; a failed request
        // publishes an empty list, and no request is made without a logged-in customer.
        MixesViewModel viewModel = new ViewModelProvider(this).get(MixesViewModel.class);
        MutableLiveData<List<Order>> liveData = (MutableLiveData<List<Order>>) viewModel.mixesLiveData.getValue();
        liveData.observe(this, this::showOrders);
    }

    private void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        emptyTextView.setVisibility(View.GONE);
    }

    private void showOrders(List<Order> result) {
        showLoading(false);
        orders.clear();
        if (result != null) {
            orders.addAll(result);
        }
        adapter.notifyDataSetChanged();
        emptyTextView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openOrder(Order order) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        startActivity(intent);
    }

    /** One row per order: number, delivery date, status in its colour, and total. */
    private final class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.Holder> {
        final class Holder extends RecyclerView.ViewHolder {
            final TextView number;
            final TextView date;
            final TextView status;
            final TextView total;

            Holder(LinearLayout row) {
                super(row);
                number = (TextView) row.getChildAt(0);
                date = (TextView) row.getChildAt(1);
                status = (TextView) row.getChildAt(2);
                total = (TextView) row.getChildAt(3);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 4; i++) {
                row.addView(new TextView(parent.getContext()));
            }
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Order order = orders.get(position);
            holder.number.setText("Pedido Nº " + order.getNumber());
            holder.date.setText(order.getDeliveryTimeRangeString());
            holder.status.setText(order.getStatus().getDisplayName());
            try {
                holder.status.setTextColor(Color.parseColor(order.getStatus().getColor()));
            } catch (IllegalArgumentException e) {
                holder.status.setTextColor(Color.DKGRAY);
            }
            holder.total.setText(FormatUtils.formatPrice(order.getTotalPrice()));
            holder.itemView.setOnClickListener(v -> openOrder(order));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
