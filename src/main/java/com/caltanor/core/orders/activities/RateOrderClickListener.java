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
        new ReviewSubmitAction(activity, order, "").invoke();
        return Unit.INSTANCE;
    }
}
