/*
 * Pairs an API key with its secret key, mapped from snake_case JSON fields.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImpulseKeyPair(
    @SerializedName("api_key")
    val apiKey: String,
    @SerializedName("secret_key")
    val secretKey: String
)
