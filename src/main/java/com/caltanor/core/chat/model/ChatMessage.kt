package com.caltanor.core.chat.model

import androidx.annotation.Keep
import lc.c_2

@Keep
data class ChatMessage(
    val text: String,
    @c_2("created_at_time")
    val createdAtTime: String,
    @c_2("created_at_date")
    val createdAtDate: String,
    @c_2("from_market")
    val fromMarket: Boolean,
) {
    companion object
}
