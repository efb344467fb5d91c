/*
 * Models an impulse widget parsed from a JSON array through Gson. Each widget holds an impression
 * URL and several displays, and getRecommendations merges all their recommendations into one list
 * in display order.
 */
package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import utils.JsonUtils
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

@Keep
data class ImpulseWidget(
        val impressionUrl: String,
        private val displays: List<ImpulseDisplay>
) {
    /**
     * Builds a fresh list on each call, so changing the result leaves the widget's displays
     * untouched.
     */
    fun getRecommendations(): List<ImpulseRecommendation> {
        val recos = mutableListOf<ImpulseRecommendation>()
        displays.forEach { recos.addAll(it.recommendations) }
        return recos
    }

    companion object {
        // A null array or a null parse result yields an empty list
        fun parseWidgets(widgets: JSONArray?): List<ImpulseWidget> {
            // The anonymous TypeToken subclass keeps the generic List element type available to
            // Gson at runtime.
            val type = object : TypeToken<List<ImpulseWidget>>() {}.type
            return JsonUtils.gson().fromJson<List<ImpulseWidget>?>(widgets.toString(), type).orEmpty()
        }
    }
}
