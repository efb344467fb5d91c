/*
 * Models a shop's operating days, each with a header and a list of OperatingTime entries under
 * options. fromJsonArray parses a JSONArray into days, and getDescriptionStringForOperatingDays
 * renders them as text with one line per day.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import format.formatTime
import utils.JsonUtils
import org.json.JSONArray

@Keep
data class OperatingDay(
    @SerializedName("header")
    val displayName: String,
    @SerializedName("options")
    val operatingTimes: List<OperatingTime>
) {
    companion object {

        fun fromJsonArray(array: JSONArray): List<OperatingDay> {
            val gson: Gson = JsonUtils.gson()
            val typex = object : TypeToken<List<OperatingDay>>() {}.type
            // The TypeToken keeps the generic list type, and a null result from Gson becomes an
            // empty list.
            return gson.fromJson<List<OperatingDay>>(array.toString(), typex) ?: emptyList()
        }

        // A null list yields the text "null"
        fun getDescriptionStringForOperatingDays(shopOperatingDays: List<OperatingDay>?): String {
            return shopOperatingDays?.let {
                StringBuilder().apply {
                    for (day in it) {
                        append("${day.displayName} - ")
                        val times =
                            day.operatingTimes.take(3).joinToString(", ") { operatingTime ->
                                val startTime =
                                    operatingTime.startTime.formatTime()
                                val endTime = operatingTime.endTime.formatTime()
                                "$startTime \u00e0s $endTime "
                            }
                        append("$times \n")
                    }
                }
            }.toString()
        }
    }
}
