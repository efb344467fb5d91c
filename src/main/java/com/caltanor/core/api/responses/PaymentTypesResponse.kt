/*
 * Splits payment types into online and presential groups; each list is null when absent.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PaymentTypeGroup

@Keep
data class PaymentTypesResponse(
    val online: List<PaymentTypeGroup>? = null,
    val presential: List<PaymentTypeGroup>? = null
)
