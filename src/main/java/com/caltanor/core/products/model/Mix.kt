/*
 * Gson-mapped group of products, read from the items key, whose first product stands for the whole
 * mix.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import utils.JsonUtils
import java.io.Serializable

@Keep
data class Mix(val id: Int, @SerializedName("items") var products: List<Product>) : Serializable {

    /**
     * Null when products is empty; Category.mixes filters mixes by this product alone.
     */
    val thumbProduct: Product?
        get() {
            return products.firstOrNull()
        }

    companion object {

        fun parseMixes(array: JSONArray): List<Mix> {
            // Same string round trip as Category.parseCategories, with a TypeToken that keeps the
            // List<Mix> type.
            return JsonUtils.gson.fromJson(array.toString(), object : TypeToken<List<Mix>>() {}.type)
        }

        /** The mixes of a JSON array, as the mixes answer's parsers read them. */
        fun fromJsonArray(array: JSONArray): List<Mix> {
            return parseMixes(array)
        }

    }

}
