/*
 * Shows mixes in a three-column grid inside a bottom sheet and lets the user add or remove their
 * products in the shared Cart, with the cart total shown on a button. onCreateDialog inflates the
 * layout and builds the binding, then hands mixes to a MixAdapter with three callbacks: tapping a
 * mix opens a product detail screen, adding goes through addToCart, and removing decrements the
 * Cart at once. Every cart change ends in updateCartTotal, which reads the total from
 * Cart.getInstance() each time rather than keeping a copy.
 */
package app.checkout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.DragToCartListener
import app.click.ClickDispatcher
import app.crm.AnalyticsTracker
import app.ui.adapter.DisplayMode
import app.ui.adapter.MixAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.AppConfigHolder
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.activities.ProductDetailActivityV2
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart
import formatting.PriceFormatter
import lists.ListUtils
import caltanor.fgl.com.diretodocampo.R
import ui.binding.ActionsBinding

class RecommendedProductsSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ActionsBinding
    @JvmField val mixes = arrayListOf<Mix>()
    private val emptyValue = emptyList<Any>()
    private val emptyValueAlias = emptyValue
    var onDismissCallback: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment's super call builds a BottomSheetDialog with the theme from
        // getTheme, so this cast holds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val root = layoutInflater.inflate(R.layout.recommended_products_bottom_sheet, null, false)
        // binding is lateinit, so it must be set here before the adapter callbacks or
        // updateCartTotal read it; the cast throws if the layout's root is not a ConstraintLayout.
        binding = ActionsBinding(root as ConstraintLayout, root.findViewById(R.id.priceButton), root.findViewById(R.id.nextButton), root.findViewById(R.id.closeButton), root.findViewById(R.id.recyclerView))
        dialog.setContentView(root)

        dialog.setOnShowListener(BottomSheetShowListener2(this))

        val category = Category.createEmptyCategory()
        // With no item animator, the full notifyDataSetChanged calls below redraw without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = MixAdapter(
            mixes,
            DisplayMode.GRID,
            category,
            { mix, position ->
                openProductDetails(mix, position)
            },
            { product ->
                addToCart(product, null, null)
                // Tracking runs as soon as addToCart returns, not inside Cart's completion
                // callback.
                AnalyticsTracker.track(requireContext(), product)
            },
            { product ->
                Cart.decrementProduct(Cart.getInstance(), product)
                // Removal refreshes the list and the total straight away, while an add waits for
                // Cart's callback.
                binding.recyclerView.adapter?.notifyDataSetChanged()
                updateCartTotal()
            }
        )

        binding.recyclerView.adapter = adapter
        binding.secondButton.setOnClickListener(ClickDispatcher(this, 20))
        // Opens the cart unless the host already is CartActivity, and dismisses in both cases.
        binding.firstButton.setOnClickListener {
            if (activity !is CartActivity) {
                startActivity(Intent(requireContext(), CartActivity::class.java))
            }
            this.dismiss()
        }
        binding.thirdButton.setOnClickListener { dismiss() }
        updateCartTotal()
        binding.firstButton.setOnDragListener(DragToCartListener(this, 2))

        return dialog
    }

    private fun openProductDetails(mix: Mix, position: Int) {
        val category = Category.createEmptyCategory()
        // The !! throws if no configuration has been loaded yet.
        val config = AppConfigHolder.accessor.get().config!!
        // Configuration 349 opens the newer product detail screen
        val detailActivity = if (config.id == 349) ProductDetailActivityV2::class.java else ProductDetailActivity::class.java
        val intent = Intent(activity, detailActivity)
        intent.putExtra("mix", mix)
        intent.putExtra("position", position)
        intent.putExtra("category", category)
        intent.putExtra("origin", OrderItemOrigin.SEE_MORE)
        startActivity(intent)
    }

    /**
     * Either recommendation may be null, as the adapter's add callback passes null for both;
     * ListUtils.toList wraps each one for Cart.
     */
    fun addToCart(product: Product, recommendation: ImpulseRecommendation?, recommendation1: ImpulseRecommendation?) {
        Cart.addProduct(
            Cart.getInstance(),
            product,
            activity,
            OrderItemOrigin.SEARCHING,
            ListUtils.toList(recommendation),
            ListUtils.toList(recommendation1),
            {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                // A local copy allows the is-check to smart-cast, which the activity property
                // alone would not allow.
                val activity = activity
                if (activity is CartActivity) {
                    activity.refreshUi()
                    activity.updateTaxText()
                }
                updateCartTotal()
            },
            // Bit 8 of the defaults mask adds one unit; the other arguments are all given.
            8
        )
    }


    /**
     * Sets both the visible text and the accessibility description from the formatted Cart total;
     * it runs once at creation and after every cart change.
     */
    fun updateCartTotal() {
        PriceFormatter.formatPrice(Cart.getInstance().totalPrice).also {
            binding.firstButton.setText(it)
        }
        binding.firstButton.setContentDescription(
            requireContext().getString(
                R.string.acessibilidadeCarrinhoTotal, PriceFormatter.formatPrice(Cart.getInstance().totalPrice)
            )
        )
    }

    /** Closes the sheet; the dispatcher's close case calls it. */
    fun i0() {
        dismiss()
    }

}
