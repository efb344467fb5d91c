/*
 * Wraps the OfferResponse found under the "offers" key, and is Serializable.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MixesCRMResponse(
    val offers: OfferResponse
) : Serializable
