/*
 * Ends the editing of an existing order by copying the computed totals onto the order held by Cart
 * and opening the order detail screen with that order as an extra. It then clears the editing
 * order and closes the checkout screen. When totals is null, the order goes to the detail screen
 * unchanged. The order is read from Cart again before each of the six setters, and each write is
 * skipped if Cart holds no order.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import android.content.Intent;

import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderCheckoutFinishAction extends Lambda implements Function0 {
    public final OrderEditingCheckoutActivity activity;
    public final OrderTotals totals;

    @Override
    public final Object invoke() {
        OrderEditingCheckoutActivity checkoutActivity = this.activity;
        Intent detailIntent = new Intent(checkoutActivity, OrderDetailActivity.class);
        OrderTotals totals = this.totals;
        // A null totals skips all six copies, but the detail screen is still opened.
        if (totals != null) {
            Order order = Cart.getEditingOrder();
            if (order != null) {
                ((Order)order).setSubtotalWithAdditions(totals.getSubtotalWithAdditions());
            }

            order = Cart.getEditingOrder();
            if (order != null) {
                ((Order)order).setTotalDiscounts(totals.getTotalDiscounts());
            }

            order = Cart.getEditingOrder();
            if (order != null) {
                ((Order)order).setCustomBagAmount(totals.getCustomBagAmount());
            }

            order = Cart.getEditingOrder();
            if (order != null) {
                ((Order)order).setCustomBagValueTotal(totals.getCustomBagValue());
            }

            order = Cart.getEditingOrder();
            if (order != null) {
                ((Order)order).setServiceTax(totals.getServiceTax());
            }

            order = Cart.getEditingOrder();
            if (order != null) {
                ((Order)order).setDeliveryTax(totals.getDeliveryTax());
            }
        }

        // The order is read before setEditingOrder(null) below, so the extra carries the updated
        // order; swapping the two steps would put null into the intent.
        Order editingOrder = Cart.getEditingOrder();
        detailIntent.putExtra("order_description", editingOrder);
        // FLAG_ACTIVITY_CLEAR_TOP
        detailIntent.addFlags(67108864);
        checkoutActivity.startActivity(detailIntent);
        Cart.Companion.setEditingOrder(null);
        // Finishing removes the checkout screen, so Back from the detail screen does not return to
        // it.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public OrderCheckoutFinishAction(OrderEditingCheckoutActivity activity, OrderTotals totals) {
        super(0);
        this.activity = activity;
        this.totals = totals;
    }
}
