/*
 * Holds the list of Mix items read from the "mixes" key.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.products.model.Mix
import java.io.Serializable

@Keep
data class OfferResponse(
    val mixes: List<Mix>
) : Serializable
