package app.category.ui

/**
 * UnsectionedProductsFragment names the step that builds its tabs after the subcategories arrive
 * by this name; CategoryTabsInitializer does that work.
 */
typealias SubcategoriesLoadedCallback = CategoryTabsInitializer
