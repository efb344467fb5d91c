package app.ui.adapter

/**
 * The horizontal product pager of a mix row is ProductAdapter: the same products, mix, display mode
 * and click callbacks, with mix and display mode swapped on rebind.
 */
typealias MixViewPagerAdapter = ProductAdapter
