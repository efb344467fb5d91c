/*
 * A one-argument function the order list adapter calls for the rate button; it builds a
 * ReviewSubmitAction from the orders screen, the order and the order's market id, runs it at once
 * and keeps nothing.
 */
package com.caltanor.core.orders.activities;

import com.caltanor.core.orders.model.Order;

import app.orders.callbacks.ReviewSubmitAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The rate button of an order: fetches the market's review form (ReviewSubmitAction), which opens
 * the rating dialog or thanks the user and reloads the list.
 */
public final class RateOrderClickListener extends Lambda<Unit> implements Function1<Order, Unit> {
    public final OrdersActivity activity;

    public RateOrderClickListener(OrdersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Order order) {
        // The third value reaches the rating dialog, whose answers are sent to that market.
        new ReviewSubmitAction(activity, order, String.valueOf(order.getMarketId())).invoke();
        return Unit.INSTANCE;
    }
}
