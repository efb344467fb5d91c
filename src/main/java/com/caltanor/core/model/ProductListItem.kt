/*
 * One product line of a list, bound by Gson from an org.json array and able to render its weight
 * for display.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import utils.JsonUtils

@Keep
data class ProductListItem(
    @SerializedName("product_id") val productId: Int,
    val amount: Int,
    val description: String,
    @SerializedName("amount_in_kilo") val amountInKilo: Double?,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("is_unavailable") val isUnavailable: Boolean,
    @SerializedName("client_name") val clientName: String,
    val available: Boolean? = true
) {
    /**
     * Weights under 1 kg show in whole grams, the rest in kilograms to one decimal: 0.5 gives "500
     * g", 2.0 gives "2.0 kg". Null gives "0" with no unit. The default locale sets the decimal
     * separator.
     */
    fun getAmountInKiloString(): String {
        return if (amountInKilo != null)
            if (amountInKilo.toDouble() < 1)
                String.format("%.0f g", amountInKilo.toDouble() * 1000)
            else
                String.format("%.1f kg", amountInKilo.toDouble())
        else
            "0"
    }

    companion object {

        /**
         * The org.json array is turned back into text so Gson can bind it to the typed list;
         * malformed entries make Gson throw.
         */
        fun fromJsonArray(array: JSONArray): List<ProductListItem> {
            return JsonUtils.gson().fromJson(array.toString(), object : TypeToken<List<ProductListItem>>() {}.type)
        }
    }
}
