/*
 * Gson-mapped, serializable offer with id, kind, priority, price and a per-kilogram price read
 * from kilogram_price.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Offer(
    val id: Int,
    val kind: String,
    val priority: Int,
    val price: Double,
    @SerializedName("kilogram_price") val kilogramPrice: Double
) : Serializable {

    companion object
}
