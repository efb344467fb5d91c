/*
 * Passes the category id, market id and callback unchanged to fetchCategories; the callback
 * receives whatever list and error string that call delivers.
 */
package app.category.ui

import app.api.callbacks.CaltanorApi
import com.caltanor.core.products.model.Category

/**
 * Loads a brand category's subcategories (GET markets/{marketId}/brand_categories/{id}/subcategories)
 * under the name UnsectionedProductsFragment calls; CaltanorApi.fetchCategories makes the request.
 */
fun CaltanorApi.loadSubcategories(categoryId: Int, marketId: String, callback: (List<Category>?, String?) -> Unit) {
    fetchCategories(categoryId, marketId, callback)
}
