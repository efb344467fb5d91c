package com.caltanor.core.model

import androidx.annotation.Keep
import lc.c_2

/**
 * Only acceptsHigherValueCapturing and friendCode have defaults; friendCode starts empty rather
 * than null but still accepts null.
 */
@Keep
data class BrandCustomer(
    @c_2("id") var brandId: Int,
    @c_2("friend_code") var friendCode: String? = "",
    @c_2("credit") var credit: Double,
    @c_2("player_id") var playerId: String,
    @c_2("verified") var verified: Boolean,
    @c_2("notification_central_warning_seen") val notificationCentralWarningSeen: Boolean,
    @c_2("accepts_higher_value_capturing") var acceptsHigherValueCapturing: Boolean = false
)
