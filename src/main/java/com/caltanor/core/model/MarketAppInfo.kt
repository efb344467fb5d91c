/*
 * Holds an id plus an optional codename, title, text and version read by Gson, and parseAppInfos
 * turns a JSONArray into a list of them, with a null array giving an empty one.
 */
package com.caltanor.core.model

import utils.JsonUtils
import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

@Keep
data class MarketAppInfo(

    val id: Int,

    val codename: String? = null,

    val title: String? = null,

    val text: String? = null,

    val version: String? = null,

    ) {
    companion object {
        fun parseAppInfos(array: JSONArray?): List<MarketAppInfo> {
            val gson = JsonUtils.getGson()
            val type = object : TypeToken<List<MarketAppInfo>>() {}.type
            return gson.fromJson<List<MarketAppInfo>>(array?.toString() ?: "[]", type)
        }
    }
}
