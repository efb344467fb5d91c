/*
 * Models a banner that Gson parses from a JSON array, with snake_case keys mapped through
 * SerializedName. It implements Comparable so that sorting a list of banners arranges them by
 * ascending position.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import utils.JsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.BannerKind
import org.json.JSONArray

@Keep
data class Banner(
        val isClickable: Boolean = false,
        val id: Int = 0,
        val name: String? = null,
        val image: String? = null,
        val position: Int = 0,
        @SerializedName("flipbook_id") val flipbookId: Int = 0,
        var link: String = "",
        @SerializedName("market_id") var marketId: String = "",
        val kind: BannerKind? = null,
        @SerializedName("is_publicity") val isPublicity: Boolean
) : Comparable<Banner> {

    /**
     * Orders by position; banners at equal positions compare as equal, so a stable sort keeps
     * their argument order.
     */
    override fun compareTo(other: Banner): Int {
        // For positions 2 and 5 this returns a negative value, so the banner at position 2 sorts
        // first.
        return this.position.compareTo(other.position)
    }

    companion object {
        fun parseBanners(banners: JSONArray): List<Banner> {
            val type = object : TypeToken<List<Banner>?>() {}.type
            // Gson parses the array's JSON text, so an empty array gives an empty list.
            return JsonUtils.gson().fromJson(banners.toString(), type)
        }
    }
}
