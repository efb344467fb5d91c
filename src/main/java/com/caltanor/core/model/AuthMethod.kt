/*
 * Pairs an auth method name with its is_active flag from JSON.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthMethod(
    val name: String,
    @SerializedName("is_active")
    val isActive: Boolean
) {
    companion object
}
