/*
 * Holds the discount result for an order: the applied discounts, an error message and the overall
 * total. Each of these is null when its key is absent.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import utils.JsonUtils
import org.json.JSONObject

@Keep
data class DiscountManager(
    @SerializedName("discounts") var discounts: List<Discount>? = null,
    @SerializedName("error_message") var errorMessage: String? = null,
    @SerializedName("total_discount") var total: Double? = null
    ) {

    companion object{
        /**
         * Parses the object's string form with the shared Gson instance.
         */
        fun fromJsonObject(jsonObject: JSONObject): DiscountManager {
            return JsonUtils.gson().fromJson(jsonObject.toString(),DiscountManager::class.java)
        }
    }
}
