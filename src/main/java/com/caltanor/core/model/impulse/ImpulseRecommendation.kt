/*
 * Holds one recommended product, reading productId from the JSON key "id", with its tracking URL
 * and an optional URL.
 */
package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImpulseRecommendation(
        @SerializedName("id") val productId: String,
        val trackingUrl: String,
        val url: String? = null
)
