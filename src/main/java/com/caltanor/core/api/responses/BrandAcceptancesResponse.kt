/*
 * Holds a brand's four contact-channel opt-in flags and turns them into JSON.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.google.gson.GsonBuilder

@Keep
data class BrandAcceptancesResponse(
        var whatsapp: Boolean,
        var sms: Boolean,
        var email: Boolean,
        var push: Boolean
) {
    fun toJson(): String {
        // A default Gson is built on every call.
        return GsonBuilder().create().toJson(this)
    }
}
