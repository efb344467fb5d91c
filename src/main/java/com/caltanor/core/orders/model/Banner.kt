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
     * Never returns 0, so equal positions order by argument order and two banners never compare as
     * equal.
     */
    override fun compareTo(other: Banner): Int {
        return if (this.position < other.position) -1 else 1
    }

    companion object {
        /**
         * Banners are not sorted here; callers sort by position through compareTo.
         */
        fun parseBanners(banners: JSONArray): List<Banner> {
            val type = object : TypeToken<List<Banner>?>() {}.type
            // The parsed list is returned as is; a null parse result is passed through without a
            // fallback.
            return JsonUtils.gson().fromJson(banners.toString(), type)
        }
    }
}
