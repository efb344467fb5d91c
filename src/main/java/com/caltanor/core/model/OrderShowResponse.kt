package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One order as the order endpoint (GET /mapp/v3/orders/{orderId}) returns it: its number, status,
 * payment type, total and, for online payments such as Pix, the online purchase with its QR code
 * and expiry. Keys missing from the JSON leave the nullable fields null.
 */
@Keep
data class OrderShowResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("order_number") val number: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("payment_type") val paymentType: PaymentType? = null,
    @SerializedName("online_buy") val onlineBuy: OnlineBuy? = null,
    @SerializedName("total_price") val totalPrice: Double = 0.0,
) : Serializable
