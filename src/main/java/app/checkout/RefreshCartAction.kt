/*
 * Refreshes the product list of a RecommendedProductsBottomSheet and, when that sheet's activity
 * is CartActivity, also that activity's UI and tax text; it leaves the cart total unchanged.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView

import com.caltanor.core.activities.CartActivity

class RefreshCartAction(val owner: RecommendedProductsBottomSheet) : () -> Unit {
    override fun invoke() {
        val owner = owner
        val binding = owner.binding
        val adapter = (binding.productsRecyclerView as RecyclerView).adapter
        adapter?.notifyDataSetChanged()
        if (owner.activity is CartActivity) {
            val activity = owner.activity as CartActivity
            activity.refreshUi()
            activity.updateTaxText()
        }
    }
}
