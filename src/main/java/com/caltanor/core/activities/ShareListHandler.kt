/*
 * Sends the entered value, trimmed, as the new name of the activity's list, together with the
 * current customer's normalized phone, after showing the progress dialog. A null value becomes an
 * empty name, and ProductListRenameCallback receives the response along with that name.
 */
package com.caltanor.core.activities

import com.caltanor.core.model.Customer

import app.callbacks.ProductListRenameCallback
import app.network.ServiceLocator
import app.ui.ActiveDialogHolder
import app.ui.Strings

class ShareListHandler(
    private val activity: ProductListDetailActivity
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        val newName: String = value?.trim() ?: ""
        val userPhone = Strings.normalizePhone(Customer.current().phoneNumber)
        ActiveDialogHolder.show(activity)
        val api = ServiceLocator.api
        api.renameList(
            activity.receivedList.id,
            userPhone,
            newName,
            ProductListRenameCallback(
                activity,
                newName,
            )
        )
    }
}
