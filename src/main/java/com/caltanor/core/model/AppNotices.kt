/*
 * Models a scheduled notice with its date window, target screen and CPF list, and turns a JSON
 * array into a list of them through the Gson from JsonUtils.
 */
package com.caltanor.core.model

import utils.JsonUtils
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.lang.reflect.Type
import java.util.Date

@Keep
data class AppNotices(
    val id: Int,
    @SerializedName("image_url")
    val image: String?,
    val description: String,
    @SerializedName("close_app")
    val shouldCloseApp: Boolean,
    @SerializedName("start_date")
    val startDate: Date,
    @SerializedName("end_date")
    val endDate: Date,
    @SerializedName("app_screen")
    val appScreen: String,
    @SerializedName("cpfs")
    val cpfList: List<String>
) {
    companion object {
        fun fromJson(array: JSONArray): List<AppNotices> {
            val gson: Gson = JsonUtils.gson()
            // The anonymous TypeToken subclass keeps the List element type, which a plain class
            // reference would lose at runtime.
            val type: Type = object : TypeToken<List<AppNotices>>() {}.type
            return gson.fromJson<List<AppNotices>>(array.toString(), type)
        }
    }
}
