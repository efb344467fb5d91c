/*
 * Models a discount coupon that Gson reads from JSON, and formats its discount and end date as
 * Brazilian Portuguese display text. parseCoupons turns a JSONArray into its string form and
 * deserializes that into a list of coupons. The two show methods read only the instance's own
 * fields. They return an empty string when formatting produces nothing.
 */
package com.caltanor.core.coupons.model

import androidx.annotation.Keep
import com.caltanor.core.enums.CouponType
import formatters.formatValue
import utils.JsonUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

@Keep
data class Coupon(
    val id: Int,
    val title: String,
    val text: String?,
    val code: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("discount_value")
    val discountValue: Double,
    @SerializedName("discount_type")
    val discountType: CouponType,
    @SerializedName("is_exclusive_for_products")
    val isExclusiveForProducts: Boolean,
    @SerializedName("min_purchase_value")
    val minPurchaseValue: Double,
    @SerializedName("max_per_customer")
    val maxPerCustomer: Int,
    @SerializedName("allowed_products")
    val allowedProducts: List<String>?,
    @SerializedName("start_date")
    val startDate: String,
) {

    /**
     * Picks the text by discount type. The percent format treats discountValue as a fraction, so
     * 0.15 shows as 15%.
     */
    fun showDiscount(): String {
        return when (discountType) {
            CouponType.PERCENTAGE -> NumberFormat.getPercentInstance(Locale("pt", "BR"))
                .format(discountValue) ?: ""
            CouponType.ABSOLUTE -> discountValue.formatValue() ?: ""
            CouponType.FREE_DELIVERY -> "Frete Grátis"
            // Puts free delivery in front of the same percentage text, so 0.1 gives "Frete Grátis
            // + 10%".
            CouponType.FREE_DELIVERY_PLUS_PERCENTAGE -> {
                val discount = NumberFormat.getPercentInstance(Locale("pt", "BR"))
                    .format(discountValue) ?: ""
                "Frete Grátis + $discount"
            }
        }
    }

    /**
     * Rewrites an endDate in yyyy-MM-dd'T'HH:mm:ss form as day/month/year. Any parse failure, such
     * as a missing time part, yields an empty string.
     */
    fun showEndDate(): String {
        return try {
            val ptBRLocale = Locale("pt", "br")
            val apiDate = "yyyy-MM-dd'T'HH:mm:ss"
            val targetSDFormat = SimpleDateFormat("dd/MM/yyyy", ptBRLocale)

            SimpleDateFormat(apiDate, ptBRLocale)
                .parse(endDate)?.let { date ->
                    targetSDFormat.format(date)
                } ?: ""
        } catch (exception: Exception) {
            ""
        }
    }

    companion object {
        fun parseCoupons(array: JSONArray): List<Coupon> {
            val gson = JsonUtils.gson()
            // The anonymous TypeToken subclass keeps the List<Coupon> type argument, which erasure
            // would otherwise hide from Gson.
            val listType = object : TypeToken<List<Coupon>>() {}.type
            return gson.fromJson(array.toString(), listType)
        }
    }
}
