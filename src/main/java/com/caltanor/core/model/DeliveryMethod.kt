/*
 * Models a delivery option that Gson parses from JSON, using the snake_case keys given in the
 * annotations. It also turns the raw timing fields into Portuguese display strings. The derived
 * values are recomputed on each access, so the ones based on the current time follow the clock.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.DeliveryType
import dates.toDateString
import dates.toHourString
import utils.JsonUtils
import java.util.Calendar
import java.util.Date
import app.model.AllowedPersonType
import org.json.JSONArray

/**
 * Shrinking tools leave this class alone, so Gson's reflection can still find its fields and their
 * serialized names.
 */
@Keep
data class DeliveryMethod(
    val id: Int,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("mode") val type: DeliveryType,
    var tax: Double? = null,
    var roundTrip: Double? = null,
    @SerializedName("min_order_price") val minOrderPrice: Double? = null,
    @SerializedName("max_items_amount") val maxItemsAmount: Int? = null,
    @SerializedName("max_distinct_items") val maxDistinctItemsAmount: Int? = null,
    @SerializedName("needs_full_address") val needsFullAdress: Boolean,
    @SerializedName("preparation_time") val preparationTime: Int? = null,
    @SerializedName("tax_calculation_method") val calculationMethod: String,
    val available: Boolean?,
    @SerializedName("next_available_express_hour") val nextAvailableExpressHour: Date?,
    @SerializedName("delivery_start_time") val deliveryStartTime: String?,
    @SerializedName("delivery_end_time") val deliveryEndTime: String?,
    @SerializedName("inactivity_start_time") val inactivityStartTime: String?,
    @SerializedName("inactivity_end_time") val inactivityEndTime: String?,
    val note: String?,
    @SerializedName("shared_delivery") val isShared: Boolean,
    @SerializedName("has_tag_or_product_restriction") val hasRestrictions: Boolean? = null,
    @SerializedName("allowed_person_type") val allowedPersonType: AllowedPersonType = AllowedPersonType.ALL_TYPES,
) {
    companion object {
        /**
         * Parses the array's string form. The anonymous TypeToken subclass keeps the List element
         * type, which a plain class literal would lose to erasure.
         */
        fun fromJsonArray(jsonArray: JSONArray): List<DeliveryMethod> {
            return JsonUtils.gson().fromJson(
                jsonArray.toString(),
                object : TypeToken<List<DeliveryMethod>>() {}.type
            )
        }
    }

    fun getAvailableHoursDescription(): String {
        // With all four times set, availability is two windows split by the inactivity gap. For
        // example, start 08:00, inactivity 12:00 to 13:00 and end 18:00 give "08:00 às 12:00 e
        // 13:00 às 18:00".
        if (deliveryStartTime != null && deliveryEndTime != null && inactivityStartTime != null && inactivityEndTime != null) {
            return "Horários: $deliveryStartTime às $inactivityStartTime e $inactivityEndTime às $deliveryEndTime"
        }
        // If only the start and end are known, a single window is shown.
        if (deliveryStartTime != null && deliveryEndTime != null) {
            return "Horários: $deliveryStartTime às $deliveryEndTime"
        }
        // If the start or end time is missing, no hours are described.
        return ""
    }

    val nextHourDescription: String get() {
        // If there is no next express slot, the description is empty.
        nextAvailableExpressHour ?: return ""
        // Compares days by their formatted date strings. Today shows only the hour, and any other
        // day puts the date in front.
        return if (nextAvailableExpressHour.toDateString() == Date().toDateString()) {
            nextAvailableExpressHour.toHourString()
        } else {
            nextAvailableExpressHour.toDateString() +
                    " às " +
                    nextAvailableExpressHour.toHourString()
        }
    }

    fun getPreparationTimeDescription(): String {
        preparationTime ?: return ""
        // Whole hours drop the minutes part: 120 gives "2 hora(s)" and 90 gives "1 hora(s) e 30
        // minutos". Anything under 60, including zero or negative values, is shown in minutes.
        return when (preparationTime) {
            60 -> "1 hora"
            in 61..Int.MAX_VALUE -> {
                if (preparationTime % 60 == 0) {
                    "${preparationTime / 60} hora(s)"
                } else {
                    "${preparationTime / 60} hora(s) e ${preparationTime % 60} minutos"
                }
            }
            else -> "$preparationTime minutos"
        }
    }

    val nextTime: Date
        get() {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MINUTE, preparationTime ?: 0)
        return cal.time
    }

    val isDrivethru: Boolean get() {
        return type == DeliveryType.DRIVETHRU
    }
}
