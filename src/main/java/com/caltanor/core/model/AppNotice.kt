/*
 * Holds a notice's text, optional image and close-app flag, mapped from JSON by Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppNotice(
    val description: String,
    @SerializedName("close_app")
    val shouldCloseApp: Boolean,
    val image: String?
)
