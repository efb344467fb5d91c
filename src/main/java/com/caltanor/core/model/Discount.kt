package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One discount the backend applied to the cart, as listed in the discount check's {@code discounts}.
 */
@Keep
data class Discount(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("is_friend_discount") val isFriendDiscount: Boolean = false
)
