/*
 * Reads CategoryColors.categories through a getter on every access, so the drawer always sees the
 * current list.
 */
package helpers

import app.events.CategoryColors
import com.caltanor.core.products.model.Category

/**
 * The categories of the current market that the drawer lists, as stored in CategoryColors.
 */
object CategoryStore {
    val categories: List<Category>
        get() = CategoryColors.categories
}
