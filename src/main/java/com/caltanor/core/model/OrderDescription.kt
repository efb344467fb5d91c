/*
 * Models one order as read from and written to JSON with Gson, with each JSON key set by the field
 * annotations. Its derived properties (total price, delivery-window label and rating-window check)
 * are recomputed on every read from the current field values.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import com.google.gson.annotations.SerializedName
import format.FormatUtils

/**
 * Fields without an annotation, such as id, status and orderItems, rely on their Kotlin names
 * matching the JSON keys, and keeping the class intact protects those names.
 */
@Keep
data class OrderDescription(
    val id: Int,
    @SerializedName("order_number") val number: String,
    @SerializedName("market_name") val market: String,
    @SerializedName("deliver_start_time") var deliverStartTime: Date,
    @SerializedName("deliver_end_time") var deliverEndTime: Date,
    @SerializedName("subtotal_with_additions") var subtotalWithAdditions: Double,
    @SerializedName("delivery_tax") var deliveryTax: Double,
    @SerializedName("service_tax") var serviceTax: Double,
    @SerializedName("drivethru") val isDrivethru: Boolean,
    @SerializedName("total_discounts") var totalDiscounts: Double,
    @SerializedName("can_request_cancellation") val canRequestCancellation: Boolean,
    @SerializedName("can_chat") val canChat: Boolean,
    @SerializedName("payment_type_name") val paymentType: String,
    @SerializedName("address") val address: String,
    @SerializedName("can_rate") val canRate: Boolean,
    @SerializedName("max_items_amount") val maxItemsAmount: Int?,
    @SerializedName("can_edit") val canEdit: Boolean,
    @SerializedName("market_id") val marketId: Int,
    @SerializedName("locker_collect_token") val lockerToken: String?,
    @SerializedName("locker_address") val lockerAddress: String?,
    @SerializedName("custom_bag_value") var customBagValueTotal: Double,
    @SerializedName("custom_bag_amount") var customBagAmount: Int,
    val status: OrderDescriptionStatus,
    @SerializedName("neighborhood_id") val neighborhoodId: Int,
    @SerializedName("delivery_method_id") val deliveryMethodId: Int,
    var orderItems: MutableList<OrderDescriptionItem> = mutableListOf(),
    @SerializedName("drivethru_customer_orientation") val drivethruCustomerOrientation: String?
) : Serializable {
    val totalPrice: Double
        get() {
            // Discounts are the only term subtracted, so 50 + 5 + 2 + 1 − 3 gives 55, with no
            // rounding applied.
            return subtotalWithAdditions + deliveryTax + serviceTax + customBagValueTotal - totalDiscounts
        }

    val deliveryTimeRangeString: String
        get() {
            return "${FormatUtils.formatDate(deliverStartTime)} ${FormatUtils.formatTime(deliverStartTime)} às ${FormatUtils.formatTime(deliverEndTime)}"
        }

    fun toJson() : String{
        // A default Gson instance writes the annotated key names and leaves out null fields such
        // as an absent lockerToken.
        return GsonBuilder().create().toJson(this)
    }

    // Rating stays open until 45 days after the delivery window ends
    val hasNotExpiratedRate: Boolean
        get() {
            val calendar = Calendar.getInstance()
            val now = calendar.time
            calendar.time = deliverEndTime
            // Adding to DAY_OF_MONTH rolls over into the next month, so a window ending on day 10
            // of a 31-day month stays open until day 24 of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 45)
            // The comparison is strictly before, so at exactly 45 days the rating is no longer
            // open.
            return now.before(calendar.time)
        }

    companion object
}
