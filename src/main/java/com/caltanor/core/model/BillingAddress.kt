/*
 * Holds a billing address; Gson reads zip and street line from zip_code and line_1.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BillingAddress(
    @SerializedName("zip_code")
    val zipCode: String,
    val city: String,
    val state: String,
    val country: String,
    @SerializedName("line_1")
    val address: String
)
