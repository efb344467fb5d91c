/*
 * Carries a payment authorization result: a URL from "payment_url" and Pix details, each nullable.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.model.PixInfo

@Keep
data class MerconnectPayAuthorizeResponse(
        @SerializedName("payment_url") val picPayUrl: String?,
        @SerializedName("online_buy_pix") val pixInfo: PixInfo?
)
