/*
 * Binds a mix as a horizontal list of its products inside one row. The first bind builds the inner
 * RecyclerView's adapter, layout manager and page indicator. Later binds on the same holder only
 * swap the mix and display mode on that adapter and refresh it. The items list is refilled from
 * mix.products on every bind.
 */
package app.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ProductRecyclerItemBinding
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class MixViewHolder(
    val viewBinding: ProductRecyclerItemBinding,
    val width: Int?
) : RecyclerView.ViewHolder(viewBinding.root) {
    val items: ArrayList<Product> = ArrayList()

    fun bindMix(
        mix: Mix,
        viewPool: RecyclerView.RecycledViewPool,
        displayMode: DisplayMode,
        onMixClick: (Mix, Int) -> Unit,
        onProductClick: (Product) -> Unit,
        onAddClick: (Product) -> Unit
    ) {
        with(viewBinding) {
            // A non-null width fixes the row's width; null keeps the layout's own width.
            width?.let {
                root.layoutParams.width = it
                root.requestLayout()
            }

            items.clear()
            items.addAll(mix.products)

            with(viewPager as RecyclerView) {
                // A null adapter marks a holder bound for the first time, and items is handed to a
                // new adapter only here.
                if (adapter == null) {
                    val mixAdapter = MixViewPagerAdapter(
                        items,
                        mix,
                        displayMode,
                        onMixClick,
                        onProductClick,
                         onAddClick
                    ).apply {
                        // Stable ids are set before the adapter is attached, since RecyclerView
                        // rejects this change once an adapter has observers.
                        setHasStableIds(true)
                    }

                    // With no item animator, data changes redraw without item animations.
                    itemAnimator = null
                    adapter = mixAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    (circleIndicator as ScrollingPagerIndicator).attachToPager(this, RecyclerViewAttacher())
                    // Sharing the pool passed in lets the inner lists of different mix rows reuse
                    // each other's item views.
                    setRecycledViewPool(viewPool)
                } else {
                    (adapter as MixViewPagerAdapter).mix = mix
                    (adapter as MixViewPagerAdapter).displayMode = displayMode
                    if (adapter != null)
                        adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
