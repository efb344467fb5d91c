/*
 * Summary of a product list, with its edition flag bound from the snake_case key, built in bulk
 * from a JSON array string.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import utils.JsonUtils

@Keep
data class ProductList(
    val id: Int,
    val name: String,
    @SerializedName("open_edition") val editionAllowed: Boolean
) : Serializable {
    companion object {

        /**
         * The anonymous TypeToken subclass keeps the List element type at runtime; a null Gson
         * result, as for empty input, becomes an empty list.
         */
        fun fromJson(str: String): List<ProductList> {
            return JsonUtils.gson().fromJson(str, object : TypeToken<List<ProductList>>() {}.type)
                ?: emptyList()
        }
    }
}
