/*
 * Holds a customer's per-brand profile read from JSON by Gson; most properties are var so they can
 * be changed in place, while the warning-seen flag stays read-only.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills brandId. friendCode may be null and defaults to an empty string when
 * built from Kotlin.
 */
@Keep
data class BrandCustomer(
    @SerializedName("id") var brandId: Int,
    @SerializedName("friend_code") var friendCode: String? = "",
    @SerializedName("credit") var credit: Double,
    @SerializedName("player_id") var playerId: String,
    @SerializedName("verified") var verified: Boolean,
    @SerializedName("notification_central_warning_seen") val notificationCentralWarningSeen: Boolean,
    @SerializedName("accepts_higher_value_capturing") var acceptsHigherValueCapturing: Boolean = false
)
