/*
 * Turns a JSONArray of objects with id and description into a list of MissingItemOption.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import utils.JsonUtils
import org.json.JSONArray

@Keep
data class MissingItemOption(
    val id: Int,
    val description: String
) {
    companion object {

        fun fromJsonArray(array: JSONArray): List<MissingItemOption> {
            val gson: Gson = JsonUtils.gson()
            val typex = object : TypeToken<List<MissingItemOption>>() {}.type
            // The array is written back to JSON text and parsed by Gson against a TypeToken, so
            // the generic list type survives.
            return gson.fromJson<List<MissingItemOption>>(array.toString(), typex)
        }

    }
}
