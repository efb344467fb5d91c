package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ProductAdapter
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product

/**
 * The related-products grid of the product detail screen: the products of every mix in dataArray,
 * one cell each, drawn like the category lists' product cells.
 *
 * A click on a cell reports one mix holding all listed products and the cell's index in it, so the
 * detail screen it opens can page through the related products.
 */
class RelatedProductsAdapter(
    val dataArray: List<Mix>,
    val viewType: ProductViewType,
    val category: Category,
    val onItemClick: (Mix, Int) -> Unit,
    val onCartAddClick: (Product) -> Unit,
    val onCartRemoveClick: (Product) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val products = ArrayList<Product>()

    // The cell's remove button calls ProductAdapter's onProductClick, so removal goes there.
    private val productAdapter =
        ProductAdapter(products, Mix(0, products), viewType, onItemClick, onCartAddClick, onCartRemoveClick)

    /** Rebuilds the flat product list, since dataArray is changed in place by the screen. */
    private fun refreshProducts() {
        products.clear()
        dataArray.forEach { products.addAll(it.products) }
        productAdapter.mix = Mix(0, ArrayList(products))
    }

    override fun getItemCount(): Int {
        refreshProducts()
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        productAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        productAdapter.onBindViewHolder(holder, position)
    }
}
