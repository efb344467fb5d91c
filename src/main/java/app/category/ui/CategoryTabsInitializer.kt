/*
 * Fills the fragment's category tab strip with the given category's subcategories, hiding
 * adult-restricted ones from customers known to be under 18. invoke resets the tab layout, filters
 * the list, binds the filter tabs to the first remaining subcategory and adds one tab per
 * subcategory. It then registers a CategoryTabSelectedListener holding a category copy whose
 * subcategories match the tab order. With no subcategory list, both tab layouts are hidden.
 */
package app.category.ui

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.model.Customer
import com.caltanor.core.products.model.Category
import kotlin.jvm.internal.Lambda
import utils.FormatUtils

class CategoryTabsInitializer(
    val fragment: UnsectionedProductsFragment,
    val category: Category?
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val binding = fragment.binding
        val tabLayout: TabLayout = binding.categoriesTabLayout
        tabLayout.visibility = 0
        tabLayout.tabMode = 0
        // Clearing old listeners and tabs first lets invoke run again without duplicating tabs or
        // stacking listeners.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        val customer = Customer.loadFromStorage()
        var age = customer.getAge()
        val subcategories = category?.subcategories
        // The tabs' subcategories, in tab order, for the listener to pick by the tab's position.
        var shownSubcategories = subcategories
        val result = if (subcategories != null) {
            val filteredSubcategories = ArrayList<Category>()
            for (child in subcategories) {
                // Adult-restricted subcategories are hidden when the customer's age is known to be under 18
                val include = if (customer.birthDate != null) {
                    // For a restricted child this reduces to age >= 18: age 17 hides it and age 18
                    // shows it. Unrestricted children always pass, and without a birth date every
                    // child passes.
                    !((child.adultRestricted != true || age < 18 || customer.birthDate == null) &&
                        child.adultRestricted == true)
                } else {
                    true
                }
                if (include) {
                    filteredSubcategories.add(child)
                }
            }
            shownSubcategories = filteredSubcategories
            val subcategory = filteredSubcategories.firstOrNull()
            if (subcategory != null) {
                fragment.bindFilterTabs(subcategory)
            }
            val iterator = filteredSubcategories.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                val tab = tabLayout.newTab()
                tab.setText(item.displayName)
                tabLayout.addTab(tab)
            }
            // The margins are 4 raw pixels on the left and 16dp, converted to pixels, on the
            // right. Tab views are taken from the layout's first child in the same index order the
            // tabs were added.
            filteredSubcategories.forEachIndexed { index, _ ->
                val childAt = tabLayout.getChildAt(0) as ViewGroup
                val tabView = childAt.getChildAt(index)
                val layoutParams = tabView.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(4, 0, FormatUtils.dpToPx(fragment.requireContext(), 16), 0)
                tabView.requestLayout()
            }
            Unit
        } else {
            null
        }
        // Only a null category or null subcategory list gets here. An empty filtered list leaves
        // the strip visible with no tabs.
        if (result == null) {
            tabLayout.visibility = 8
            binding.filtersTabLayout.visibility = 8
        }
        // Copying with the filtered list keeps the listener's subcategory positions aligned with
        // tab indices. A null category passes null.
        val selectedCategory = category?.copy(subcategories = shownSubcategories)
        tabLayout.addOnTabSelectedListener(CategoryTabSelectedListener(fragment, selectedCategory))
    }

    /** Builds the tabs once the category's subcategories are known. */
    fun onLoaded() {
        invoke()
    }
}
