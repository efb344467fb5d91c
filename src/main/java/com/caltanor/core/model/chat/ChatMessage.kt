/*
 * Describes one chat message for Gson. The creation time and date are kept as separate strings,
 * and fromMarket is read from the from_market key.
 */
package com.caltanor.core.model.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessage(
    val text: String,
    val author: String,
    @SerializedName("created_at_time") val createdAtTime: String,
    @SerializedName("created_at_date") val createdAtDate: String,
    @SerializedName("from_market") val fromMarket: Boolean
) {
    companion object
}
