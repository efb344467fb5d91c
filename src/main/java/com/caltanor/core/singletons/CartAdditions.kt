package com.caltanor.core.singletons

import android.content.Context
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.model.Product

/**
 * Adds one unit of the product to the cart, for Kotlin callers that name their arguments: the
 * context shows limit messages, the origin is recorded for a new item, and onRefresh runs once the
 * amount has changed.
 */
fun Cart.add(
    product: Product,
    activity: Context? = null,
    origin: OrderItemOrigin? = null,
    impulseRecommendations: List<ImpulseRecommendation?>? = null,
    impulseAdsRecommendations: List<ImpulseRecommendation?>? = null,
    onRefresh: (() -> Unit)? = null,
) {
    // Bit 8 asks for the default amount of one unit; every other argument is passed as given.
    Cart.addProduct(this, product, activity, origin, impulseRecommendations, impulseAdsRecommendations, onRefresh, 8)
}
