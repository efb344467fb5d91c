/*
 * Holds a product card's binding and the product and add callbacks that ProductAdapter calls from
 * its click listeners. The companion's updateAmountControls switches the card between the single
 * add button and the amount container, depending on product.amountInCart.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.utils.FormatUtils
import com.caltanor.core.CoreApplication
import com.caltanor.core.products.model.Product
import ui.binding.ProductItemBinding

// ViewHolder for Products
class ProductViewHolder2(
    @JvmField
    val binding: ProductItemBinding,
    @JvmField
    val onProductClick: (Product) -> Unit,
    @JvmField
    val onAddClick: (Product) -> Unit,
) : RecyclerView.ViewHolder(binding.rootCard) {
    val fixedWidth: Int? = null

    companion object {
        const val TYPE_PRODUCT = 0

        @JvmStatic
        fun updateAmountControls(typedHolder: ProductViewHolder2, product: Product) {
            val binding = typedHolder.binding
            // Adjust margins in case cart amount text view is visible. We want to pull the product image higher.
            val imageParams = binding.imageView.layoutParams as ViewGroup.MarginLayoutParams
            // With an amount above zero, the image bottom margin becomes 25 and the amount text
            // shows. With zero or less, it becomes 5 and the add button returns.
            if (product.amountInCart > 0) {
                imageParams.bottomMargin = FormatUtils.toDp(CoreApplication.appContext.get(), 25)
                binding.amountContainer.visibility = View.VISIBLE
                binding.primaryAddButton.visibility = View.GONE
                binding.amountTextView.text = product.amountInCartText
            } else {
                imageParams.bottomMargin = FormatUtils.toDp(CoreApplication.appContext.get(), 5)
                binding.primaryAddButton.visibility = View.VISIBLE
                binding.amountContainer.visibility = View.GONE
            }
            // Update changes to image view.
            binding.imageView.layoutParams = imageParams
        }
    }
}
