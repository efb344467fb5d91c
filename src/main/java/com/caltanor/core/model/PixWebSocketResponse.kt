/*
 * A title, message and status as three required strings; the empty companion object gives
 * extension functions a place to attach.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

@Keep
data class PixWebSocketResponse(
    val title: String,
    val message: String,
    val status: String
) {
    companion object
}
