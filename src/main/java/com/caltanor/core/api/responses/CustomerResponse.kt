/*
 * Wraps the Customer object found under the "customer" JSON key.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.Customer

@Keep
data class CustomerResponse(val customer: Customer)
