/*
 * Market reference holding only an id, name and address, built in bulk from an org.json array.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import utils.JsonUtils

@Keep
data class SimplifiedMarket(
    val id: Int,
    val name: String,
    val address: String
) {
    companion object {

        /**
         * Each array element must be an object whose keys match the property names, since none
         * carry a SerializedName.
         */
        fun fromJsonArray(array: JSONArray): List<SimplifiedMarket> {
            return JsonUtils.gson().fromJson(array.toString(), object : TypeToken<List<SimplifiedMarket>>() {}.type)
        }
    }
}
