/*
 * Binds a list of products to RecyclerView cards. Each card is a ProductViewHolder2 built in
 * onCreateViewHolder. onBindViewHolder reads the product at the position together with the
 * adapter's current mix and displayMode. It then fills the price text, loads the image with Glide,
 * sets the offer, CRM and free-delivery badges, and hands the cart amount controls to
 * ProductViewHolder2.updateAmountControls. After that it sets weight pricing, promotion labels and
 * list-only extras. Holders are recycled, so most branches set visibility both ways to keep a card
 * from showing state left by a previously bound product.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.events.BrandMarketCache
import app.events.CategoryColors
import app.network.DrawableTint
import app.network.HtmlFormatter
import app.network.SpannableTextStyler
import app.utils.FormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.brand.Module
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import caltanor.fgl.com.diretodocampo.R
import ui.binding.ProductItemBinding

/**
 * mix and displayMode are vars that are read once per bind, so a change to them only shows on
 * cards bound after the change.
 */
class ProductAdapter(
    val products: ArrayList<Product>,
    var mix: Mix,
    var displayMode: DisplayMode,
    val onMixClick: (Mix, Int) -> Unit,
    val onAddClick: (Product) -> Unit,
    val onProductClick: (Product) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gives the product id as the item id. RecyclerView only uses it when stable ids are enabled,
     * and then ids must be unique per product.
     */
    override fun getItemId(position: Int): Long {
        return products[position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because there is only one card layout. parent is cast to
        // RecyclerView, so the adapter must be attached to one.
        return ProductViewHolder2(
            ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView),
            onProductClick,
            onAddClick,
        )
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ProductViewHolder2.
        val typedHolder = holder as ProductViewHolder2
        val product = products[position]
        // mix and displayMode are copied into locals so the click lambda below keeps the mix that
        // was current at bind time.
        val currentMix = mix
        val currentDisplayMode = displayMode
        with(typedHolder.binding) {
            // Set holder width, if defined.
            typedHolder.fixedWidth?.let { width ->
                rootCard.layoutParams.width = width
                rootCard.requestLayout()
            }

            // Assign click listener.
            rootCard.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // any moves since binding. If the item was removed it is RecyclerView.NO_POSITION.
                onMixClick(currentMix, typedHolder.adapterPosition)
            }

            // Update text views.
            val formattedPrice = FormatUtils.formatPrice(product.price)
            // Only the accessibility text gets the price here. The visible price text is set later
            // in the weight-pricing branch.
            priceTextView.contentDescription = formattedPrice
            shortDescriptionTextView.text = product.description
            descriptionTextView.text = product.description

            // Update product image
            val context = CoreApplication.getAppContext()
            (Glide.with(context)
                .load(product.imageUrl)
                .fitCenter() as RequestBuilder<*>)
                .into(imageView)

            // Update badges
            if (product.isOffer && !product.hasFreeDelivery && product.offerCRM == null) {
                // This block runs only for on-sale products without free delivery and without a
                // CRM offer. Products with a CRM offer get their badge further below instead.
                val highestPriorityOffer = product.highestPriorityOffer
                if (highestPriorityOffer != null) {
                    // An image the brand supplies for the offer kind takes precedence. Otherwise a
                    // bundled drawable is picked by kind, with offer_badge for any unknown kind.
                    val offerImage = BrandMarketCache.brand?.offerImageForKind(highestPriorityOffer.kind)
                    if (offerImage != null) {
                        Glide.with(rootCard).load(offerImage).into(offerBadgeImageView)
                    } else {
                        val badgeRes = when (highestPriorityOffer.kind) {
                            "app_exclusive" -> R.drawable.app_exclusive_badge
                            "club_exclusive" -> R.drawable.crm_badge
                            else -> R.drawable.offer_badge
                        }
                        offerBadgeImageView.setImageDrawable(ContextCompat.getDrawable(rootCard.context, badgeRes))
                    }
                } else {
                    // Hidden here, but the price check below can make it visible again when
                    // originalPrice is above price.
                    originalPriceTextView.visibility = View.GONE
                    offerBadgeImageView.setImageDrawable(
                        ContextCompat.getDrawable(rootCard.context, R.drawable.offer_badge)
                    )
                }
                // Original price on product list items.
                if (product.originalPrice <= product.price) {
                    // Example: originalPrice 10.0 and price 8.0 show the struck-through original
                    // price, with an "/un" suffix when kilogramPrice is 0. If originalPrice is at
                    // or below price, the view is hidden.
                    originalPriceTextView.visibility = View.GONE
                } else {
                    originalPriceTextView.visibility = View.VISIBLE
                    originalPriceTextView.text = HtmlFormatter.fromHtml(
                        if (product.kilogramPrice > 0)
                            "${FormatUtils.formatPrice(product.originalPrice)}<small>/${product.amountInKiloString}</small>"
                        else
                            FormatUtils.formatPrice(product.originalPrice) + "<small>/un</small>"
                    )
                }
                offerBadgeImageView.visibility = View.VISIBLE
                // The strike-through flag is OR-ed in so the text view's other paint flags are
                // kept.
                originalPriceTextView.paintFlags = originalPriceTextView.paintFlags or
                        android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Product offers are not enabled or product is not on-sale. Hide badge.
                originalPriceTextView.visibility = View.INVISIBLE
                // INVISIBLE keeps the original price's layout space, while GONE collapses the
                // badge.
                offerBadgeImageView.visibility = View.GONE
                // Make sure the price is set to the primary color.
                priceTextView.setTextColor(ContextCompat.getColor(rootCard.context, R.color.app_color))
            }

            // A CRM offer overrides the offer badge: the CRM badge is shown and the offer badge is
            // hidden even if the branch above enabled it.
            if (product.offerCRM != null) {  // hasExclusiveOffer
                BrandMarketCache.brand?.offerImageForKind("club_exclusive")?.let { uri ->
                    crmBadgeImageView.setImageDrawable(null)
                    Glide.with(rootCard).load(uri).into(crmBadgeImageView)
                }
                crmBadgeImageView.visibility = View.VISIBLE
                offerBadgeImageView.visibility = View.GONE
            } else {
                crmBadgeImageView.visibility = View.GONE
            }
            freeDeliveryImageView.visibility = if(product.hasFreeDelivery) View.VISIBLE else View.GONE

            // Add or remove to cart options
            ProductViewHolder2.updateAmountControls(typedHolder, product)

            // Product with kilo price option show weight fields
            if (product.kilogramPrice > 0) {
                // soldInKg == 1 shows the price per amountInKiloString; otherwise the price is
                // shown per unit, while the per-kilogram fields below still appear.
                if (product.soldInKg == 1 ) {

                    priceTextView.text = HtmlFormatter.fromHtml(
                        "${FormatUtils.formatPrice(product.price)}<small>/${product.amountInKiloString}</small>"
                    )
                } else {
                    priceTextView.text = HtmlFormatter.fromHtml(
                        FormatUtils.formatPrice(product.price) + "<small>/un</small>"
                    )
                }
                amountInKiloTextView.visibility = View.VISIBLE
                priceInKiloTextView.visibility = View.VISIBLE
                amountInKiloTextView.text = product.amountInKiloString
                priceInKiloTextView.text = rootCard.context.getString(
                    R.string.kilogram_price, FormatUtils.formatPrice(product.kilogramPrice)
                )
                // The spoken description adds a Portuguese "per kilogram" suffix to the formatted
                // kilogram price.
                priceInKiloTextView.contentDescription = FormatUtils.formatPrice(product.kilogramPrice) + " o Kilograma"


                // The color string from CategoryColors is parsed with Color.parseColor, which
                // throws IllegalArgumentException on an unparsable string. Without a category
                // color, the weight label background is tinted with app_color.
                val color = CategoryColors.findCategoryColor(product.sectionId)
                if (color != null) {
                    val wrapped = amountInKiloTextView.getBackground()
                    DrawableTint.tint(wrapped, Color.parseColor(color))
                }else{
                    val wrapped =
                        amountInKiloTextView.getBackground()
                    DrawableTint.tint(wrapped, ContextCompat.getColor(
                        rootCard.context,
                        R.color.app_color
                    ))
                }

            } else {
                // Without a kilogram price the price is shown per unit and both weight labels
                // collapse.
                priceTextView.text = HtmlFormatter.fromHtml(
                    FormatUtils.formatPrice(product.price) + "<small>/un</small>"
                )
                amountInKiloTextView.visibility = View.GONE
                priceInKiloTextView.visibility = View.GONE
            }

            // Configure Promotions
            val hasPromotion = product.promotionId != null

            val promotionContainer = promotionContainer
            val promotionContainerList = listPromoContainer

            if (hasPromotion) {
                // Promotion labels show only when kindForPromotionCalculation is null or
                // FULL_PRICE. Any other kind hides both containers.
                if (product.kindForPromotionCalculation == null || product.kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE) {
                    promotionContainer.visibility = View.VISIBLE
                    promotionContainerList.visibility = View.VISIBLE
                    tvUm.apply {
                        val labels =
                            listOf(tvUm, tvDois, tvTres, tvQuatro, tvCinco)
                        // This promotion kind shows two fixed labels in the first two slots and
                        // hides the other three, ignoring promotionLabels.
                        if(product.promotionKind == "buying_x_product_take_y_product_per_z_price"){
                            tvUm.visibility = View.VISIBLE
                            tvUm.text = "OFERTA"
                            SpannableTextStyler.applyCustomSpan(tvUm)
                            tvDois.visibility = View.VISIBLE
                            tvDois.text = "LEVE +"
                            SpannableTextStyler.applyCustomSpan(tvDois)
                            tvTres.visibility = View.GONE
                            tvQuatro.visibility = View.GONE
                            tvCinco.visibility = View.GONE
                        }else{
                            // All five labels are hidden first, then one label slot is made
                            // visible for each entry in promotionLabels. Text is only written to
                            // the first four slots.
                            labels.forEach { it.visibility = View.GONE }
                            product.promotionLabels?.forEachIndexed { index, s ->
                                try {
                                    labels[index].visibility = View.VISIBLE
                                    if (index < 4) {
                                        (labels[index] as TextView).text = s
                                        SpannableTextStyler.applyCustomSpan(labels[index] as TextView)
                                    }
                                } catch (_: ArrayIndexOutOfBoundsException) {
                                }
                            }
                        }

                    }
                } else {
                    promotionContainer.visibility = View.GONE
                    promotionContainerList.visibility = View.GONE
                }
            } else {
                promotionContainer.visibility = View.GONE
                promotionContainerList.visibility = View.GONE
            }

            // Display product additional info (promo and price).
            if (currentDisplayMode == DisplayMode.LIST){
                // In list mode the short description is hidden and the list info row, with its own
                // add button and promotion labels, is shown.
                shortDescriptionTextView.visibility = View.GONE
                // Show promotions and add-to-cart button.
                val listInfoContainer = listInfoContainer
                listInfoContainer.visibility = View.VISIBLE

                // Configure the add button.
                listAddButton.setOnClickListener {
                    typedHolder.onAddClick(product)
                }

                // Show/Hide promotion container.
                val promotionId = product.promotionId
                // This overrides the container visibility set above. The grid container is always
                // hidden here, and the list container shows whenever promotionId is set, whatever
                // kindForPromotionCalculation is.
                if (promotionId == null) {
                    promotionContainerList.visibility = View.GONE
                    promotionContainer.visibility = View.GONE
                } else {
                    promotionContainerList.visibility = View.VISIBLE
                    promotionContainer.visibility = View.GONE
                    val labels = listOf(tvUmL, tvDoisL, tvTresL, tvQuatroL, tvCincoL)
                    // For this kind the second fixed label goes into tvTresL, with tvDoisL hidden,
                    // unlike the grid labels above.
                    if(product.promotionKind == "buying_x_product_take_y_product_per_z_price"){
                        tvUmL.visibility = View.VISIBLE
                        tvUmL.text = "OFERTA"
                        SpannableTextStyler.applyCustomSpan(tvUmL)
                        tvTresL.visibility = View.VISIBLE
                        tvTresL.text = "LEVE +"
                        SpannableTextStyler.applyCustomSpan(tvTresL)
                        tvDoisL.visibility = View.GONE
                        tvQuatroL.visibility = View.GONE
                        tvCincoL.visibility = View.GONE
                    }else{
                        product.promotionLabels?.forEachIndexed { index, s ->
                            try {
                                labels[index].visibility = View.VISIBLE
                                if (index < 4) {
                                    (labels[index] as TextView).text = s
                                    SpannableTextStyler.applyCustomSpan(labels[index] as TextView)
                                }
                            } catch (_: ArrayIndexOutOfBoundsException) {

                            }
                        }
                    }
                }
            } else {
                // In grid mode the short description shows and both list-only containers collapse.
                shortDescriptionTextView.visibility = View.VISIBLE
                // Hide promotions and add-to-cart button.
                listPromoContainer.visibility = View.GONE
                listInfoContainer.visibility = View.GONE
            }

            // A stock of 0 or below dims the card to 0.4 alpha; the card stays clickable.
            rootCard.alpha = if (product.stock <= 0) 0.4f else 1f
            // The sponsored tag needs both isPublicity and the ADS module on the cached brand.
            // INVISIBLE keeps its space.
            sponsoredTextView.visibility =
                if (product.isPublicity && BrandMarketCache.hasModule(Module.ADS))
                    View.VISIBLE
                else View.INVISIBLE

            // Returning true consumes the long press, so the regular click listener does not also
            // fire.
            rootCard.setOnLongClickListener {
                typedHolder.onProductClick(product)
                true
            }

            // Add product to cart (action)
            primaryAddButton.setOnClickListener {
                typedHolder.onAddClick(product)
            }

            // Multi-amount "add" button
            addButton.setOnClickListener {
                typedHolder.onAddClick(product)
            }
            removeButton.setOnClickListener {
                // The remove button uses onProductClick, the same callback as the long press, not
                // a separate remove callback.
                typedHolder.onProductClick(product)
            }
        }
    }
}
