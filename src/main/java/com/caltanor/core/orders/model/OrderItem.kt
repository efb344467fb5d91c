/*
 * Holds one order line as read from JSON by Gson, mapping snake_case keys onto the fields. It
 * derives a unit price and display texts for the current and original amounts, and parseList
 * builds a whole list of items from a JSONArray.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.products.model.Product
import formatting.round
import java.io.Serializable
import json.GsonHelper
import org.json.JSONArray

@Keep
data class OrderItem(
    @SerializedName("added_by_market")
    val addedByMarket: Boolean,
    val amount: Double,
    @SerializedName("original_amount")
    val originalAmount: Double,
    @SerializedName("total_price")
    val totalPrice: Double,
    val description: String,
    @SerializedName("amount_in_kilo")
    val amountInKilo: Double? = null,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean,
    val image: String,
    @SerializedName("item_id")
    val itemId: Int,
    var stock: Double,
    var newlyPricedProduct: Product?,
    var unit: String?,
    val preferences: String?,
): Serializable {
    /**
     * A zero amount yields 0.0 instead of dividing by zero; for example, a total of 12.0 over an
     * amount of 4.0 gives 3.0.
     */
    fun getPrice(): Double = if (amount != 0.0) totalPrice / amount else 0.0

    // Items not sold by unit are shown by weight, in kg from 1 kg up and in g below.
    val amountText: String get() =
        if (unit != "unit") {
            val amountKg = amount * (amountInKilo ?: 0.0)
            if (amountKg >= 1) {
                "${amountKg.round(1)} kg"
            } else {
                "${(amountKg*1000).toInt()} g"
            }
        } else {
            "${amount.toInt()}"
        }

    val originalAmountInKiloText: String get() {
        return if (unit != "unit") {
            // Here a missing amountInKilo counts as 1.0, not 0.0, and the kg value is shown
            // unrounded.
            val originalAmountInKilo = originalAmount * (amountInKilo ?: 1.0)
            if (originalAmountInKilo >= 1) "$originalAmountInKilo kg" else "${(originalAmountInKilo*1000).toInt()} g"
        } else {
            "${originalAmount.round(2)}"
        }
    }

    companion object {
        fun parseList(json: JSONArray): List<OrderItem> {
            // The TypeToken keeps the List<OrderItem> element type for Gson.
            return GsonHelper.gson.fromJson(json.toString(), object : TypeToken<List<OrderItem>>() {}.type)
        }
    }
}
