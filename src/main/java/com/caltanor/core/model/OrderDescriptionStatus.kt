/*
 * Holds an order status with its color and a display name read from snake_case JSON.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OrderDescriptionStatus(
    val status: String,
    val color: String,
    @SerializedName("display_name") val displayName: String
): Serializable
