/*
 * Maps the order totals JSON onto a data class with the app's shared Gson, turning the org.json
 * object back into text first. Three companion entry points share one parser, so a change to
 * fromJson reaches every caller.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import utils.JsonUtils

/**
 * The totals of an order as the order endpoints (check, create, update_order_items) return them
 * in their "order" object: id and number, subtotal, delivery and service taxes, discounts, custom
 * bags and the total price. Missing keys read as 0.
 */
@Keep
data class OrderTotals(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("subtotal_with_additions") val subtotalWithAdditions: Double = 0.0,
    @SerializedName("delivery_tax") val deliveryTax: Double = 0.0,
    @SerializedName("service_tax") val serviceTax: Double = 0.0,
    @SerializedName("total_discounts") val totalDiscounts: Double = 0.0,
    @SerializedName("custom_bag_amount") val customBagAmount: Int = 0,
    @SerializedName("custom_bag_value") val customBagValue: Double = 0.0,
    @SerializedName("total_price") val totalPrice: Double = 0.0,
) {
    companion object {
        /** Reads the totals from the "order" object of a response. */
        @JvmStatic
        fun fromJson(json: JSONObject): OrderTotals =
            JsonUtils.getGson().fromJson(json.toString(), OrderTotals::class.java) ?: OrderTotals()

        /** The same as fromJson, under the name the cart check reads it by. */
        @JvmStatic
        fun fromJsonObject(json: JSONObject): OrderTotals = fromJson(json)

        /** The same as fromJson, under the name the order items update reads it by. */
        @JvmStatic
        fun parseOrderTotals(json: JSONObject): OrderTotals = fromJson(json)
    }
}
