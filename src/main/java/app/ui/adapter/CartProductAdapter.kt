/*
 * Shows each cart product as one row. onCreateViewHolder inflates the row layout, checks that
 * every required child view exists and wraps them in a CartProductBinding held by a
 * ProductViewHolder. onBindViewHolder then fills that binding from the product at the same
 * position in the Cart singleton's sorted item list. The six constructor callbacks are handed to
 * each holder, and the amount field reports real edits through onAmountEdited. Item count and
 * bound product both come from Cart, so the cart's size and its sorted list must agree between a
 * count and the binds that follow it.
 */
package app.ui.adapter

import app.ui2.CartClickListener2
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ui.binding.CartProductBinding
import app.callbacks.FocusChangeHandler
import app.events.CategoryColors
import com.bumptech.glide.Glide
import com.caltanor.core.CoreApplication
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart
import db.CaptureUpAcceptListener
import app.network.DrawableTint
import app.network.SpannableTextStyler
import formatting.FormatUtils
import authui.ClickListener
import caltanor.fgl.com.diretodocampo.R

class CartProductAdapter (
    val onProductClick: (Product) -> Unit,
    val onAddClick: (Product) -> Unit,
    val onRemoveClick: (Product) -> Unit,
    val onAmountFocusChanged: (EditText) -> Unit,
    val onAmountEdited: (Product, Int, EditText) -> Unit,
    val onPromotionClick: (Product) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds one row. A missing child view fails here with a NullPointerException naming the
     * resource, rather than later during bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cart_product_recycler_item, parent, false)

        // Looks up a child view the layout must contain
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // These two containers are not stored in the binding; they are only checked, so a layout
        // without them fails at creation.
        requireView<FrameLayout>(R.id.imageFrameLayout)
        requireView<LinearLayout>(R.id.infoLinearLayout)

        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val binding = CartProductBinding(
            view as ConstraintLayout,
            addButton = requireView(R.id.addButton),
            addPreferencesButton = requireView(R.id.addPreferencesButton),
            amountEditText = requireView(R.id.amountEditText),
            amountInKiloTextView = requireView(R.id.amountInKiloTextView),
            crmBadgeImageView = requireView(R.id.crmBadgeImageView),
            descriptionTextView = requireView(R.id.descriptionTextView),
            ellipsisImageView = requireView(R.id.ellipsisImageView),
            firstTextView = requireView(R.id.firstTextView),
            fourthTextView = requireView(R.id.fourthTextView),
            priceTextView = requireView(R.id.priceTextView),
            productImageView = requireView(R.id.productImageView),
            promotionContainer = requireView(R.id.promotionContainer),
            removeButton = requireView(R.id.removeButton),
            requiredPreferencesTextView = requireView(R.id.requiredPreferencesTextView),
            secondTextView = requireView(R.id.secondTextView),
            thirdTextView = requireView(R.id.thirdTextView),
            titleLinearLayout = requireView(R.id.titleLinearLayout),
            totalPriceTextView = requireView(R.id.totalPriceTextView),
            wholesaleAmountTextView = requireView(R.id.wholesaleAmountTextView),
        )

        return ProductViewHolder(
            binding,
            onProductClick,
            onAddClick,
            onRemoveClick,
            onAmountFocusChanged,
            onAmountEdited,
            onPromotionClick
        )
    }

    /**
     * Reads the cart singleton on every call, so the count follows the cart's current contents.
     */
    override fun getItemCount(): Int =
        Cart.getInstance().getCartSize()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductViewHolder
        // The position indexes the sorted cart list, whose entries are pairs with the product
        // first; a position past the end of that list throws.
        val product = Cart.getInstance().getSortedCartItems()[position].first
        // The amount is read once here and reused below for the wholesale box and unit split.
        val amount = product.amountInCart
        val amountText = product.getAmountInCartText()

        // The image is loaded through the application context rather than the row's context,
        // fitted inside the image view.
        CoreApplication.ServiceLocator.getAppContext().let { context ->
            Glide.with(context)
                .load(product.imageUrl)
                .fitCenter()
                .into(productHolder.viewBinding.productImageView)
        }

        CoreApplication.ServiceLocator.getAppContext().let { context ->
            Glide.with(context)
                .load(product.imageUrl)
                .fitCenter()
                .into(productHolder.viewBinding.productImageView)
        }

        with(productHolder.viewBinding) {
            // The field keeps only the watcher of the product it shows: a holder rebound to another
            // product drops the earlier one before its text is set.
            (amountEditText.getTag(R.id.amountEditText) as? TextWatcher)?.let { amountEditText.removeTextChangedListener(it) }
            // The text is set after the old watcher is removed and before the new one is added, so
            // this setText fires no amount callback for either product.
            amountEditText.setText(amountText)
            descriptionTextView.text = product.description
            priceTextView.text = FormatUtils.formatCurrency(product.price)
            priceTextView.contentDescription = FormatUtils.formatCurrency(product.price)
            // Total and unit price are also set as content descriptions, so screen readers
            // announce the formatted amounts.
            totalPriceTextView.text = FormatUtils.formatCurrency(product.getTotalInCart())
            totalPriceTextView.contentDescription = FormatUtils.formatCurrency(product.getTotalInCart())

            // A product with an amountInKilo value gets a disabled amount field; otherwise the
            // field is enabled again, which matters because holders are reused across products.
            product.amountInKilo?.let {
                amountEditText.isEnabled = false
            } ?: {
                amountEditText.isEnabled = true
            }.invoke()

            amountEditText.addTextChangedListener(
                object : TextWatcher {
                    // Holds the text from just before each change, so afterTextChanged can tell a
                    // real edit from a change that leaves the text the same.
                    private var beforeText: String = ""

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        beforeText = s.toString()
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        // Only text that differs from the earlier text reaches onAmountEdited. The
                        // position is read at edit time through bindingAdapterPosition, so it
                        // follows moves made since bind and is NO_POSITION (-1) once the row is no
                        // longer bound.
                        if (!amountEditText.getText().toString().equals(beforeText)) {
                            onAmountEdited(
                                product,
                                productHolder.bindingAdapterPosition,
                                productHolder.viewBinding.amountEditText
                            )
                        }
                    }
                }.also { amountEditText.setTag(R.id.amountEditText, it) }
            )

            amountEditText.onFocusChangeListener = FocusChangeHandler(productHolder, 2)
            // The badge shows when offerCRM has any value and is hidden when it is null.
            product.offerCRM?.let {
                crmBadgeImageView.visibility = View.VISIBLE
            } ?: {
                crmBadgeImageView.visibility = View.GONE
            }.invoke()
            
            // The kilo chip shows only for a positive price per kilogram. Its background takes the
            // category's hex color when CategoryColors has one, else R.color.app_color;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if (product.kilogramPrice > 0.0) {
                amountInKiloTextView.visibility = View.VISIBLE
                amountInKiloTextView.text = product.amountInKiloString

                CategoryColors.findCategoryColor(product.categoryId)?.let { colorHex ->
                    DrawableTint.applyTint(
                        amountInKiloTextView.background,
                        Color.parseColor(colorHex)
                    )
                } ?: {
                    DrawableTint.applyTint(
                        amountInKiloTextView.background,
                        ContextCompat.getColor(root.context, R.color.app_color)
                    )
                }.invoke()
            } else amountInKiloTextView.visibility = View.GONE

            // The promotion block shows whenever promotionId is set; promotionKind then picks
            // either fixed labels or the product's own labels.
            product.promotionId?.let {
                promotionContainer.visibility = View.VISIBLE

                val promotionTextViews = listOf(
                    firstTextView,
                    secondTextView,
                    thirdTextView,
                    fourthTextView,
                    ellipsisImageView
                )
                // This kind puts two fixed labels in the first two views and hides the other
                // three, ignoring promotionLabels.
                if (product.promotionKind == "buying_x_product_take_y_product_per_z_price") {
                    firstTextView.visibility = View.VISIBLE
                    firstTextView.text = "OFERTA"
                    SpannableTextStyler.applyCustomSpan(firstTextView)

                    secondTextView.visibility = View.VISIBLE
                    secondTextView.text = "LEVE +"
                    SpannableTextStyler.applyCustomSpan(secondTextView)

                    thirdTextView.visibility = View.GONE
                    fourthTextView.visibility = View.GONE
                    ellipsisImageView.visibility = View.GONE
                } else {
                    // Labels map to views by index; index 4 is the ellipsis image, which is only
                    // made visible and gets no text, so a fifth label acts as an overflow marker.
                    // Views not reached by a label are hidden.
                    promotionTextViews.forEach { it.visibility = View.GONE }
                    // Example: three labels fill the first three text views while the fourth and
                    // the ellipsis stay hidden; five labels also show the ellipsis. A null list
                    // leaves all five hidden while the container stays visible.
                    product.promotionLabels?.forEachIndexed { index, title ->
                        try {
                            promotionTextViews[index].visibility = View.VISIBLE
                            if (index < 4) {
                                (promotionTextViews[index] as TextView).text = title
                                SpannableTextStyler.applyCustomSpan((promotionTextViews[index] as TextView))
                            }
                        } catch (ex: ArrayIndexOutOfBoundsException) {
                            // labels beyond the available views are skipped
                        }
                    }
                }

            } ?: {
                promotionContainer.visibility = View.GONE
            }.invoke()

            // The button's wording and icon reflect whether the cart holds any preference text for
            // this product: non-empty text gives the "added" string and drawable, empty text gives
            // the "add" pair. The icon goes in the left slot only.
            val prefsPlaceholder = if (Cart.getInstance().getPreferenceText(product).length > 0) {
                addPreferencesButton.setText(R.string.added_prefs)
                R.drawable.added_prefs
            } else {
                addPreferencesButton.setText(R.string.addPrefText)
                R.drawable.add_prefs
            }
            addPreferencesButton.setCompoundDrawablesWithIntrinsicBounds(prefsPlaceholder, 0, 0, 0)

            // When there are no required preferences the text view is hidden and the title click
            // listener is cleared; otherwise both are set for this product.
            Cart.getInstance().getPreference(product).let { prefsText ->
                if (prefsText.length > 0) {
                    // The string resource places the required preferences text into its format
                    // argument.
                    with(productHolder.viewBinding.requiredPreferencesTextView) {
                        text = root.context.getString(R.string.required_preferences, prefsText)
                        visibility = View.VISIBLE
                    }
                    titleLinearLayout.setOnClickListener(
                        ClickListener(1, productHolder, product)
                    )
                } else {
                    productHolder.viewBinding.requiredPreferencesTextView.visibility = View.GONE
                    titleLinearLayout.setOnClickListener(null)
                }
            }
            with(wholesaleAmountTextView) {
                // A null pack size counts as 1, which hides the line. It shows only for packs of
                // more than one unit on a promoted product.
                val wholesalePackAmount = product.wholesalePackAmount ?: 1
                if (wholesalePackAmount > 1 && product.promotionId != null) {
                    if (amount > 0) {
                        // Splits the cart amount into whole packs and leftover units. With a pack
                        // of 6: amount 14 gives 2 boxes and 2 units, 12 gives 2 boxes and 0 units,
                        // and 4 gives 0 boxes and 4 units.
                        val boxes = amount / wholesalePackAmount
                        val units =
                            if (boxes > 0) amount % wholesalePackAmount else amount
                        val valuesToStyle: List<String>
                        // Only the non-zero counts appear in the sentence, and the same numbers
                        // are passed to applyStyleToMatches so they are styled within it.
                        val text: String = if (boxes > 0 && units > 0) {
                            valuesToStyle = listOf(boxes.toString(), units.toString())
                            "Você está levando $boxes caixa(s) e $units unidade(s)"
                        } else if (boxes > 0 && units == 0){
                            valuesToStyle = listOf(boxes.toString())
                            "Você está levando $boxes caixa(s)"
                        } else {
                            valuesToStyle = listOf(units.toString())
                            "Você está levando $units unidade(s)"
                        }
                        this.text = text
                        SpannableTextStyler.applyStyleToMatches(wholesaleAmountTextView, valuesToStyle)
                    }
                    visibility = View.VISIBLE
                } else {
                    wholesaleAmountTextView.visibility = View.GONE
                }
            }

            // Listeners are replaced on every bind so each one is built with the product now in
            // this holder. Each takes a number, the holder and the product.
            addButton.setOnClickListener(
                MultiClickListener(1, productHolder, product)
            )
            removeButton.setOnClickListener(
                CartClickListener2(2, productHolder, product)
            )
            addPreferencesButton.setOnClickListener(
                CaptureUpAcceptListener(2, productHolder, product)
            )
        }

    }
}
