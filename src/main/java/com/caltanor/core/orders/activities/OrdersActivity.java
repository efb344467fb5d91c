/*
 * Wires the back button, the spinner, the empty text and a RecyclerView whose adapter reads one
 * shared orders list. The view model's live data feeds showOrders, which refills that list and
 * refreshes the adapter. loadOrders shows the spinner and asks the market API again through a
 * MixesUpdateHandler bound to the same view model, so its result reaches the same observer.
 */
package com.caltanor.core.orders.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import java.util.ArrayList;
import java.util.List;

import app.login.BaseActivity;
import app.orders.ui.MixesUpdateHandler;
import app.orders.ui.MixesViewModel;
import app.ui.adapter.OrderListAdapter;
import caltanor.fgl.com.diretodocampo.R;
import services.ServiceLocator;

/**
 * The signed-in customer's orders (GET /mapp/v3/orders, through MixesViewModel): a tapped order
 * opens its detail, the rate button (shown while the rating has not expired) its review, the chat
 * button the chat about it.
 */
public final class OrdersActivity extends BaseActivity {
    /** Extra under which OrderDetailActivity reads the order to show. */
    public static final String EXTRA_ORDER = "order_description";

    private ProgressBar progressBar;
    private TextView emptyTextView;
    private MixesViewModel viewModel;
    /**
     * The adapter holds this very list, so it is cleared and refilled in place and never replaced.
     */
    private final List<Order> orders = new ArrayList<>();
    private OrderListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_activity);
        findViewById(R.id.backButton).setOnClickListener(view -> finish());
        progressBar = findViewById(R.id.progressBar);
        emptyTextView = findViewById(R.id.emptyTextView);
        RecyclerView recyclerView = findViewById(R.id.ordersRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Whether an order offers its chat is the order's own can_chat.
        adapter = new OrderListAdapter(orders, new OrderClickListener(this), new RateOrderClickListener(this),
                new ChatClickListener(this), true);
        recyclerView.setAdapter(adapter);
        // The view model asks for the orders on first access of its live data; a failed request
        // publishes an empty list, and without a signed-in customer nothing is asked.
        viewModel = new ViewModelProvider(this).get(MixesViewModel.class);
        ((MutableLiveData<List<Order>>) viewModel.mixesLiveData.getValue()).observe(this, this::showOrders);
    }

    /** Asks for the orders again, as after a rating. */
    public final void loadOrders() {
        progressBar.setVisibility(View.VISIBLE);
        ServiceLocator.INSTANCE.getMarketApi().getMixesProduct(new MixesUpdateHandler(viewModel));
    }

    private void showOrders(List<Order> result) {
        // Any result ends the loading, so the spinner hides here whether or not the request found
        // orders.
        progressBar.setVisibility(View.GONE);
        orders.clear();
        // A null result counts as empty: the list stays cleared and the empty text shows.
        if (result != null) {
            orders.addAll(result);
        }
        // The whole data set is reported as changed because every row may differ.
        adapter.notifyDataSetChanged();
        emptyTextView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
