/*
 * A one-argument function the order list adapter calls for each tap; it puts the whole order into
 * the intent and starts the detail screen from the orders screen.
 */
package com.caltanor.core.orders.activities;

import android.content.Intent;

import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** A tapped order of the list opens its detail, which reads it from order_description. */
public final class OrderClickListener extends Lambda<Unit> implements Function1<Order, Unit> {
    public final OrdersActivity activity;

    public OrderClickListener(OrdersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Order order) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // The shared constant is used as the key, so the sender and the reader cannot drift apart.
        intent.putExtra(OrdersActivity.EXTRA_ORDER, order);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
