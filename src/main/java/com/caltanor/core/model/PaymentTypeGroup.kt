/*
 * Groups payment types under a display name and optional image, with the display_name and
 * payment_types JSON keys mapped through Gson annotations.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep data class PaymentTypeGroup(val id: Int,
                                  @SerializedName("display_name") val displayName: String,
                                  val image: String? = null,
                                  @SerializedName("payment_types") val paymentTypes: List<PaymentType>? = null)
