/*
 * Holds one order line as read from JSON by Gson, with wire names mapped by SerializedName. It
 * derives a unit price and a display string for the ordered quantity.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.products.model.Product
import formatting.formatDecimals
import java.io.Serializable

@Keep
data class OrderDescriptionItem(
    @SerializedName("added_by_market") val addedByMarket: Boolean,
    val amount: Double,
    @SerializedName("original_amount") val originalAmount: Double,
    @SerializedName("total_price") val totalPrice: Double,
    val description: String,
    @SerializedName("amount_in_kilo") val amountInKilo: Double? = null, //Amount in kilo if prod is sold by KG
    @SerializedName("out_of_stock") val outOfStock: Boolean,
    val image: String,
    @SerializedName("item_id") val itemId: Int,
    var stock: Double,
    var newlyPricedProduct: Product?,
    var unit: String?,
    val preferences: String?
): Serializable {
    companion object {
        /**
         * Parses a JSON array of items; the TypeToken keeps the generic element type, which a
         * plain class literal would lose to erasure.
         */
        fun fromJson(json: String): List<OrderDescriptionItem> {
            val type = object : TypeToken<List<OrderDescriptionItem>>() {}.type
            return Gson().fromJson(json, type)
        }
    }

    val price: Double
        get() = when {
            // Guards against division by zero; otherwise totalPrice 6.0 with amount 3.0 gives 2.0.
            this.amount == 0.0 -> 0.0
            else -> this.totalPrice / this.amount
        }

    val amountText: String
        get() {
            return when (this.unit) {
                "unit" -> this.amount.toInt().toString()
                else -> {
                    // For any unit other than "unit", multiplies the count by kilos per item; a
                    // null amountInKilo yields 0 and so "0 g".
                    val weightInKilo = this.amount * (this.amountInKilo ?: 0.0)
                    if (weightInKilo >= 1) {
                        "${formatDecimals(1, weightInKilo)} kg"
                    } else {
                        // Below one kilo the grams are truncated, so 0.4567 kg shows as 456 g.
                        val weightInGram = (weightInKilo * 1000).toInt()
                        "${weightInGram} g"
                    }
                }
            }
        }
}
