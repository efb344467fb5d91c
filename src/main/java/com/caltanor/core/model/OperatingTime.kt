/*
 * Holds one operating window: start, end, schedule_until dates and an enabled flag, read from
 * snake_case JSON keys.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class OperatingTime(
    @SerializedName("start_time")
    val startTime: Date,
    @SerializedName("end_time")
    val endTime: Date,
    @SerializedName("schedule_until")
    val scheduleUntil: Date,
    val enabled: Boolean
)
