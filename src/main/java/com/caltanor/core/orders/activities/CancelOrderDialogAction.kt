/*
 * Shows a cancel-order dialog for the activity's current order with a ChangeDeliveryTimeHandler
 * callback; throws if the order is null.
 */
package com.caltanor.core.orders.activities

import app.checkout.CancelOrderDialog
import app.orders.callbacks.ChangeDeliveryTimeHandler

class CancelOrderDialogAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            CancelOrderDialog(this, model.order!!, ChangeDeliveryTimeHandler(this)).show()
        }
    }
}
