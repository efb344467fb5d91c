/*
 * Prices the custom bags a cart needs. Both methods read the shared Cart singleton's total at call
 * time, so their results follow later changes to the cart.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.singletons.Cart
import kotlin.math.ceil
import org.json.JSONArray

@Keep
data class CustomBag(
    val id: Int,
    val name: String? = null,
    val value: Double,
    @SerializedName("items_capacity") val itemsCapacity: Double
) {
    /**
     * Rounds up. For example, a total of 7 with capacity 3 gives 3.0 bags, and a capacity of 0
     * gives Infinity.
     */
    fun getBagsQuantity() = ceil(Cart.getInstance().totalAmount / itemsCapacity)

    /**
     * Same bag count times the per-bag price: 3 bags at 0.5 give 1.5.
     */
    fun getCustomBagsValue() = ceil(Cart.getInstance().totalAmount / itemsCapacity) * value

    companion object {
        fun parseCustomBags(customBags: JSONArray): MutableList<CustomBag> {
            return Gson().fromJson<List<CustomBag>>(
                customBags.toString(),
                object : TypeToken<List<CustomBag>>() {}.type
            ) as MutableList<CustomBag>
        }
    }
}
