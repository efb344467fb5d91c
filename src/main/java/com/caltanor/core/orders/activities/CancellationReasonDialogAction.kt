/*
 * Run as a no-argument function, it opens an input dialog titled and hinted with the
 * cancellation-reason strings. It passes null as the fourth argument and a CancelReasonHandler
 * built on the same activity as the callback.
 */
package com.caltanor.core.orders.activities

import app.events.DialogHelper
import app.orders.callbacks.CancelReasonHandler
import caltanor.fgl.com.diretodocampo.R

class CancellationReasonDialogAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            DialogHelper.showInputDialog(
                    this,
                    getString(R.string.cancellation_reason),
                    getString(R.string.cancellation_reason_hint),
                    null,
                    CancelReasonHandler(this)
            )
        }
    }
}
