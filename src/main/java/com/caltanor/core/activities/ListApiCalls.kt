package com.caltanor.core.activities

import app.callbacks.InviteUserResultHandler
import app.callbacks.ProductListRenameCallback
import app.remote.MarketApi
import com.caltanor.core.model.Customer

/** The stored phone number of the customer, without the country code. */
val Customer.phoneNumber: String
    get() = getPhoneNumber()

/** Looks the customer up by phone (GET customers/by_phone) before inviting them to a list. */
fun MarketApi.findUserByPhone(phone: String, callback: InviteUserResultHandler) =
    fetchShipping(phone, callback)

/** Renames a shopping list (PATCH caltanor_market_lists/{id}), sending the customer's phone. */
fun MarketApi.renameList(listId: Int, phone: String, name: String, callback: ProductListRenameCallback) =
    fetchDeliveryPrice(listId, phone, name, callback)

/**
 * Saves a shopping list (POST caltanor_market_lists/save) with the given items and none to remove;
 * the answer's error, if any, goes to the callback.
 */
fun MarketApi.saveList(
    marketId: String,
    listId: Int?,
    name: String,
    customerId: Int,
    productsToAdd: List<Map<String, Any>>,
    shouldOverrideItems: Boolean,
    callback: (String?) -> Unit = {}
) = placeOrder(marketId, listId, name, customerId, productsToAdd, emptyList(), shouldOverrideItems, callback)
