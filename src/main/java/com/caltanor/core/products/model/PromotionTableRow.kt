/*
 * Gson-mapped, serializable row of a promotion table: an amount and a weight, plus progressive,
 * regressive and nth-item-exclusive flags read from snake_case keys.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PromotionTableRow(
    val amount: Int,
    val weight: Double,
    @SerializedName("is_progressive") val isProgressive: Boolean,
    @SerializedName("exclusive_to_nth_item") val isExclusiveToNthItem: Boolean,
    @SerializedName("is_regressive") val isRegressive: Boolean
) : Serializable
