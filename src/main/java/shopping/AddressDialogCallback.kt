/*
 * Implements a Kotlin function type, so an instance can be passed wherever the dialog expects a
 * (Boolean) -> Unit.
 */
package shopping

import com.caltanor.core.products.activities.ProductsActivityV2

/**
 * What the second products screen does when its address dialog closes: a changed market rebuilds
 * the screen, otherwise only the drawer header is refreshed. A finishing screen is left alone.
 */
class AddressDialogCallback(@JvmField val activity: ProductsActivityV2) : (Boolean) -> Unit {
    override fun invoke(marketChanged: Boolean) {
        // A screen that is finishing is about to go away, so it is neither recreated nor has its
        // header refreshed.
        if (activity.isFinishing) return
        if (marketChanged) activity.recreate() else activity.updateHeader()
    }
}
