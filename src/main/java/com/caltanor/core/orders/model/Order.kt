/*
 * Holds one order as parsed from JSON and derives display strings, a rating deadline and a total
 * price from its fields. Gson maps each snake_case key to its property through the SerializedName
 * annotations. Lists of orders come in through the companion's two parsers, and toJson writes a
 * single order back out with a default Gson.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.GsonBuilder
import com.caltanor.core.model.PixInfo
import utils.JsonUtils
import formatting.FormatUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import com.google.gson.reflect.TypeToken

@Keep
data class Order(
    val id: Int,
    @SerializedName("order_number")
    val number: String,
    @SerializedName("market_name")
    val market: String,
    @SerializedName("deliver_start_time")
    var deliverStartTime: Date,
    @SerializedName("deliver_end_time")
    var deliverEndTime: Date,
    @SerializedName("subtotal_with_additions")
    var subtotalWithAdditions: Double,
    @SerializedName("delivery_tax")
    var deliveryTax: Double,
    @SerializedName("service_tax")
    var serviceTax: Double,
    @SerializedName("drivethru")
    val isDrivethru: Boolean,
    @SerializedName("total_discounts")
    var totalDiscounts: Double,
    @SerializedName("can_request_cancellation")
    val canRequestCancellation: Boolean,
    @SerializedName("can_chat")
    val canChat: Boolean,
    @SerializedName("payment_type_name")
    val paymentType: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("can_rate")
    val canRate: Boolean,
    @SerializedName("max_items_amount")
    val maxItemsAmount: Int?,
    @SerializedName("online_buy_pix")
    val pixInfo: PixInfo?,
    @SerializedName("can_edit")
    val canEdit: Boolean,
    @SerializedName("market_id")
    val marketId: Int,
    @SerializedName("locker_collect_token")
    val lockerToken: String?,
    @SerializedName("locker_address")
    val lockerAddress:String?,
    @SerializedName("custom_bag_value")
    var customBagValueTotal: Double,
    @SerializedName("custom_bag_amount")
    var customBagAmount: Int,
    val status: OrderStatus,
    @SerializedName("neighborhood_id")
    val neighborhoodId: Int,
    @SerializedName("delivery_method_id")
    val deliveryMethodId: Int,
    var orderItems: List<OrderItem> = mutableListOf(),
    @SerializedName("drivethru_customer_orientation")
    val drivethruCustomerOrientation: String?,
    @SerializedName("original_delivery_tax")
    val originalDeliveryTax: Double?,
) : Serializable {

    val deliveryTimeRangeString: String get() {
        // The date part comes only from deliverStartTime, so a window that crosses midnight still
        // shows the start date.
        val formattedDeliveryTimeStart = FormatUtils.formatTime(this.deliverStartTime)
        val formattedDeliveryTimeEnd = FormatUtils.formatTime(this.deliverEndTime)
        val formattedDate = FormatUtils.formatDate(this.deliverStartTime)
        return "${formattedDate} ${formattedDeliveryTimeStart} às ${formattedDeliveryTimeEnd}"
    }

    fun getDeliveryDateTimeRangeString(): String {
        // Returns only the two-digit day of the month of deliverStartTime, in the pt-BR locale.
        return SimpleDateFormat("dd", Locale("pt", "br")).format(this@Order.deliverStartTime)
    }

    fun getDeliveryMonthTimeRangeString(): String {
        // Returns the abbreviated month name of deliverStartTime as the pt-BR locale spells it.
        return SimpleDateFormat("MMM", Locale("pt", "br")).format(this@Order.deliverStartTime)
    }

    // Rating stays open until 45 days after the delivery window ends.
    fun getHasNotExpiratedRate(): Boolean {
        val calendar = Calendar.getInstance()
        // now must be read before calendar.time is overwritten, because the same Calendar is then
        // moved to the deadline. An end at 10:00 on day D gives a deadline of 10:00 on day D+45,
        // carried into later months. The result is true only while now is strictly before that
        // deadline.
        val now = calendar.time
        calendar.time = this.deliverEndTime
        calendar.add(Calendar.DATE, 45)
        return now.before(calendar.time)
    }

    val totalPrice: Double
        get() = subtotalWithAdditions + deliveryTax + serviceTax + customBagValueTotal - totalDiscounts

    fun toJson(): String = GsonBuilder().create().toJson(this)


    companion object {
        fun fromJsonArray(json: JSONArray): List<Order> {
            // The array is turned back into text so that JsonUtils' shared Gson can parse it into
            // the generic list type.
            val orderType = object : TypeToken<List<Order>>() {}.type
            return JsonUtils.gson().fromJson(json.toString(), orderType)
        }

        fun fromJsonString(json: String): List<Order> {
            val orderType = object : TypeToken<List<Order>>() {}.type
            // A new Gson is built here instead of JsonUtils' shared one. Its two options act only
            // when writing JSON, not when parsing.
            val gson = GsonBuilder().apply {
                serializeSpecialFloatingPointValues()
                setPrettyPrinting()
            }.create()
            return gson.fromJson(json, orderType)
        }
    }
}
