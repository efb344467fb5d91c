package app.ui.adapter

import com.caltanor.core.products.model.Offer
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart

// Product's computed values under the property names the product and cart cards read them by.

/** The offer whose price the product shows now, if any; see [Product.getHighestPriorityOffer]. */
internal val Product.highestPriorityOffer: Offer?
    get() = getHighestPriorityOffer()

/** The weight of one unit as the cards print it; see [Product.getAmountInKiloString]. */
internal val Product.amountInKiloString: String
    get() = getAmountInKiloString()

/** The amount field's text; see [Product.amountInCartText]. */
internal fun Product.getAmountInCartText(): String = amountInCartText

/** The cart's lines in display order, as the cart list indexes them; see [Cart.getSortedItems]. */
internal fun Cart.getSortedCartItems(): List<Pair<Product, Int>> = getSortedItems()
