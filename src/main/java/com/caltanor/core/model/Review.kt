/*
 * Review texts, each bound from the "review" key, read in bulk from an org.json array.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import utils.JsonUtils

@Keep
data class Review(
    @SerializedName("review") val text: String
) {
    companion object {

        /**
         * The array is turned back into a string and parsed with a TypeToken so the list keeps its
         * element type.
         */
        fun fromJsonArray(array: JSONArray): List<Review> {
            return JsonUtils.gson().fromJson(array.toString(), object : TypeToken<List<Review>>() {}.type)
        }
    }
}
