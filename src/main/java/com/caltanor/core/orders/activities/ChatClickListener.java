/*
 * A one-argument function the order list adapter calls with the order whose chat button was
 * tapped; it packs that order's market, id and number into an intent for ChatActivity and starts
 * it from the orders screen.
 */
package com.caltanor.core.orders.activities;

import android.content.Intent;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The chat button of an order opens the chat about that order with its market. */
public final class ChatClickListener extends Lambda<Unit> implements Function1<Order, Unit> {
    public final OrdersActivity activity;

    public ChatClickListener(OrdersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Order order) {
        Intent intent = new Intent(activity, ChatActivity.class);
        // The market id is sent as text, through String.valueOf.
        intent.putExtra("market_id", String.valueOf(order.getMarketId()));
        intent.putExtra("order_id", order.getId());
        intent.putExtra("order_number", order.getNumber());
        // From this list the flag is always false.
        intent.putExtra("force_firebase_chat", false);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
