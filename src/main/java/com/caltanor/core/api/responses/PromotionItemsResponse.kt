/*
 * Holds the Product list read from the "items" JSON key.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.products.model.Product

@Keep
data class PromotionItemsResponse(
    val items: List<Product>
)
