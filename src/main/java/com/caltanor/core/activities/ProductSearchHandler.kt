/*
 * Takes typed text, normalizes it as a phone number, shows the progress dialog and looks up the
 * user with that phone, handing the result and the same normalized value to
 * InviteUserResultHandler.
 */
package com.caltanor.core.activities

import app.callbacks.InviteUserResultHandler
import app.network.ServiceLocator
import app.ui.ActiveDialogHolder
import app.ui.Strings

class ProductSearchHandler(
    private val activity: ProductListDetailActivity
) : (String) -> Unit {
    override fun invoke(typed: String) {
        val dname = Strings.normalizePhone(typed)
        ActiveDialogHolder.show(activity)
        ServiceLocator.api.findUserByPhone(
            dname,
            InviteUserResultHandler(
                activity,
                dname,
            )
        )
    }
}
