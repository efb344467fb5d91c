/*
 * Describes one problem found while checking the cart, read from JSON by Gson with the snake_case
 * keys mapped through @SerializedName.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.CartCheckingActionType
import com.caltanor.core.products.model.Product
import org.json.JSONArray

@Keep
data class CartCheckingProblem(
    @SerializedName("error_message") val errorMessage: String,
    val action: CartCheckingActionType,
    @SerializedName("item_id_to_remove") val itemIdToRemove: Int?,
    @SerializedName("fixed_item") val fixedItem: Product
) {
    companion object {
        fun parseCartCheckingProblems(cartCheckingProblems: JSONArray?): MutableList<CartCheckingProblem>? {
            // A null array becomes the text "null", which Gson returns as null rather than as an
            // empty list. For a List type, Gson builds an ArrayList.
            return Gson().fromJson(
                cartCheckingProblems.toString(),
                object : TypeToken<List<CartCheckingProblem>>() {}.type
            )
        }
    }
}
