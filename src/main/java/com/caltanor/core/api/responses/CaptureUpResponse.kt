/*
 * Maps a capture request's status reply; SerializedName ties each snake_case JSON key to its
 * camelCase property.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class CaptureUpResponse (
    @SerializedName("has_pending_requests") val hasPendingRequest: Boolean,
    val id: Int,
    val status: String,
    @SerializedName("canceled_at") val canceledAt: Date,
    @SerializedName("answered_at") val answeredAt: Date,
    @SerializedName("order_value") val orderValue: Double,
    @SerializedName("created_at") val createdAt: Date
)
