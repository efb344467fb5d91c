/*
 * Rewrites the editing order's item amounts from the cart and saves that order as a one-element
 * JSON list under a fixed database key. It then reports through the callback: 200 on success, or
 * 400 with a message when no editing order exists.
 */
package app.api.callbacks2

import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.model.CartCheckingProblem
import com.caltanor.core.model.OrderTotals
import com.caltanor.core.singletons.Cart
import kotlinx.coroutines.CoroutineScope
import util.ListUtils

class AddItemsToOrderContinuation(
    private val api: MerconnectApiClient,
    private val callback: (
        responseCode: Int,
        orderTotals: OrderTotals?,
        cartCheckingProblems: List<CartCheckingProblem>?,
        errorMessage: String?
    ) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        //Build the  updated order items based on cart
        val cart = Cart.getInstance().getCart()
        val updatedOrderItems = cart.map {
            // Each cart key must match an item id in the editing order, otherwise !! throws.
            val oItem = Cart.getEditingOrder()?.orderItems?.firstOrNull { oi -> oi.itemId == it.key }!!
            // A cart value whose second part is 3 yields a copy of that item with amount 3.0.
            oItem.copy(amount = it.value.second.toDouble())
        }.toMutableList()

        //update order items in editing order
        Cart.getEditingOrder()?.orderItems = updatedOrderItems

        val order = Cart.getEditingOrder()
        if (order!=null) {
            val TAG = CoreApplication.logTag
            val mContext = CoreApplication.serviceLocator.getDatabase()
            var orders = ListUtils.listOf(order)
            mContext.writeString("ORDERS_TEST_LIST", GsonBuilder().create().run { toJson(orders) })
            callback(200, null, null, null)
        } else {
            callback(400, null, null, "Test Failed")
        }

    }
}
