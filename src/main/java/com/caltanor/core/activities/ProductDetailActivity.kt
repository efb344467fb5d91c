/*
 * Shows a product detail screen: a swipeable pager of products, a grid of related products, a
 * quantity field, promotion and description text, and the cart total. Products arrive either from
 * a Mix passed in the extras or, for deep links, by loading a market and then fetching the product
 * by id or by barcode. Once the products list is filled, setupProductPager, setupRelatedProducts
 * and setupCartDragListener run in that order, and each reads the product at the pager's current
 * item. Each page change refreshes the cart summary and wholesale label, updates the information
 * tab and reloads recommendations into relatedItems. Cart amounts live in the shared Cart
 * singleton, and the small callable classes refresh this screen after the cart changes.
 */
package com.caltanor.core.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.ProductPagerAdapter
import adapters.ProductViewType
import adapters.RelatedProductsAdapter
import app.crm.AnalyticsTracker
import api.ServiceLocator
import base.BaseActivity
import base.BaseActivity2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.AppConfigHolder
import com.caltanor.core.AppStorage
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Customer
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.add
import com.caltanor.core.singletons.CurrentOrder
import com.caltanor.core.ui.ClearFocusEditText
import customer.currentCustomerId
import databinding.ProductDetailActivityBinding
import ext.HtmlParser
import ext.RequestExecutor
import ext.applyTextStyle
import ext.highlightTexts
import formatting.CurrencyFormatter
import helpers.CheckoutHelper
import helpers.DialogHelper
import helpers.ImpulseHelper
import helpers.MarketHelper
import app.events.ProductViewEvent
import loading.LoadingDialog
import caltanor.fgl.com.diretodocampo.R
import messages.ToastHelper
import util.HttpRequests
import util.withHeader
import java.util.UUID

/**
 * Open, so other screens can extend it; products holds the pages and binding.viewPager.currentItem
 * indexes into it throughout.
 */
open class ProductDetailActivity : BaseActivity2() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Replaced with a new adapter each time setupProductPager runs.
     */
    lateinit var pagerAdapter: ProductPagerAdapter

    lateinit var binding: ProductDetailActivityBinding
    /**
     * The products shown as pages, in pager order; most methods read
     * products[binding.viewPager.currentItem] and need the list to be non-empty.
     */
    @JvmField
    val products: ArrayList<Product> = arrayListOf()
    /**
     * Shared by reference with RelatedProductsAdapter, so loadProductRecommendations changes the
     * grid by refilling this list and notifying the adapter.
     */
    val relatedItems = arrayListOf<Mix>()
    @JvmField
    var topRecommendations: List<ImpulseRecommendation>? = null
    @JvmField
    var bottomRecommendations: List<ImpulseRecommendation>? = null
    /**
     * Passed to both adapters and forwarded to the next detail screen when a related product is
     * opened.
     */
    lateinit var category: Category
    /**
     * Used as the origin for cart changes made from the pager and the quantity field; grid
     * additions use SEARCHING instead.
     */
    lateinit var origin: OrderItemOrigin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or null "category" extra falls back to Category.defaultCategory().
        category =
            intent.extras?.get("category") as Category? ?: Category.defaultCategory()
        origin =
            intent.extras?.get("origin") as OrderItemOrigin? ?: OrderItemOrigin.SEE_MORE

        // A market id from the link URL or the extras means a deep link, and the product must be
        // fetched; otherwise the products come from the "mix" extra.
        if (getDeepLinkMarketId() != null) {
            // A warning is needed only when a current market is known, the link names another
            // market and the cart is not empty. Example: cart items from market "5" and loja=7
            // give true; an empty cart gives false.
            val alreadyHaveItemsInCart = if (MarketHelper.getCurrentMarket()?.id != null) {
                getDeepLinkMarketId() != MarketHelper.getCurrentMarket()?.id && Cart.getInstance().getItems()
                    .isNotEmpty()
            } else false
            if (alreadyHaveItemsInCart) {
                // Yes continues with the link, which then resets the cart because the market ids
                // differ; No closes this screen.
                DialogHelper.showConfirmDialog(
                    this,
                    title = null,
                    description = getString(R.string.deeplink_warning),
                    positiveButton = getString(R.string.go_to_another_market),
                    negativeButton = getString(R.string.continue_on_same_market),
                    onYesClick = {
                        handleDeepLinkProduct()
                    },
                    onNoClick = {
                        finish()
                    }
                )
            } else {
                handleDeepLinkProduct()
            }
        } else {
            // A missing "position" extra opens the first page.
            val index = intent.extras?.getInt("position") ?: 0
            // Expects a Mix under "mix" in the extras on this path.
            products.addAll((intent.extras?.get("mix") as Mix).products)
            // The pager is set up before setCurrentItem so the index has an adapter to apply to,
            // and setupRelatedProducts runs after it so it reads the chosen product.
            setupProductPager()
            binding.viewPager.setCurrentItem(index)
            setupRelatedProducts()
            setupCartDragListener()
        }
    }

    /**
     * A deep-linked screen with a loaded market goes back to the products list rather than to the
     * previous screen.
     */
    override fun onBackPressed() {
        val deeplinkId = getDeepLinkMarketId()
        if (deeplinkId != null) {
            val market = MarketHelper.getCurrentMarket()
            if (market != null) {
                val intent = Intent(
                    this,
                    if (AppConfigHolder.getInstance().config!!.appId == 349) ProductsActivityV2::class.java else ProductsActivity::class.java
                )
                // Starts the list as a fresh task and clears the existing stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                return
            }
        }

        super.onBackPressed()
    }

    /**
     * Loads the deep-linked market, then fetches the product and builds the screen; nothing is set
     * up when the fetch fails.
     */
    fun handleDeepLinkProduct() {
        // True when there is no "deeplink_market_id" extra, meaning the market id came from the
        // URL data.
        val isOpeningFromDeeplink =
            intent.extras?.get("deeplink_market_id") as String? == null
        // Clears the delivery method when this screen is the root of its task and the market id
        // came from the URL.
        if (isTaskRoot && isOpeningFromDeeplink) {
            CurrentOrder.getInstance().setDeliveryMethod(null)
        }
        // Switching to another market clears the delivery method, checkout state, the order being
        // edited and the cart, so no items from the old market carry over.
        if (getDeepLinkMarketId() != MarketHelper.getCurrentMarket()?.id) {
            CurrentOrder.getInstance().setDeliveryMethod(null)
            CheckoutHelper.reset()
            Cart.editingOrder = null
            Cart.getInstance().reset()
        }
        LoadingDialog.show(this)
        // An absent or non-numeric market id loads market 0.
        MarketHelper.loadMarket(getDeepLinkMarketId()?.toIntOrNull() ?: 0) {
            // A "produto" query parameter selects a lookup by product id; a non-numeric value is
            // sent as id 0.
            if (intent?.data?.getQueryParameter("produto") != null) {
                ServiceLocator.getApi().getProductsByIds(
                    this.getSelectedMarketId(),
                    intArrayOf(intent?.data?.getQueryParameter("produto")?.toIntOrNull() ?: 0)
                ) { result, error ->
                    if (error == null && result != null) {
                        // Results are added to products before the setup calls, because those
                        // calls index into products.
                        products.addAll(result)
                        setupProductPager()
                        setupRelatedProducts()
                        setupCartDragListener()
                    }
                }
            } else {
                // Barcode comes from the "produto_cb" query parameter, then from the
                // "deeplink_barcode" extra, then falls back to an empty string.
                val barcode: String = intent?.data?.getQueryParameter("produto_cb")
                    ?: intent.extras?.get("deeplink_barcode") as String? ?: ""
                ServiceLocator.getApi().getProductByBarcode(
                    this.getSelectedMarketId(),
                    barcode
                ) { product, error ->
                    if (error == null && product != null) {
                        products.add(product)
                        setupProductPager()
                        setupRelatedProducts()
                        setupCartDragListener()
                    }
                }
            }
        }
    }

    /**
     * Precedence: the deep-link market, then the market of the order being edited, then the
     * current market, then an empty string.
     */
    fun getSelectedMarketId(): String {
        return getDeepLinkMarketId()
            ?: Cart.editingOrder?.marketId?.toString()
            ?: MarketHelper.getCurrentMarket()?.id
            ?: ""
    }

    /**
     * The "loja" query parameter of the URL wins over the "deeplink_market_id" extra.
     */
    fun getDeepLinkMarketId(): String? {
        intent?.data?.getQueryParameter("loja")?.let {
            return it
        }
        return intent.extras?.get("deeplink_market_id") as String?
    }

    // Reads the stored device id, generating and saving a new one when none is stored yet
    private fun getUniqueDeviceId(): String {
        // The id is cached in AppStorage.uniqueDeviceId, so storage is read only while that cache
        // is null.
        if (AppStorage.uniqueDeviceId == null) {
            val storedId = AppStorage.getStorage().getString("UNIQUE_DEVICE_ID")
            AppStorage.uniqueDeviceId = storedId
            if (storedId.isEmpty()) {
                AppStorage.uniqueDeviceId = UUID.randomUUID().toString()
                AppStorage.getStorage().putString("UNIQUE_DEVICE_ID", AppStorage.uniqueDeviceId ?: "")
            }
        }
        return AppStorage.uniqueDeviceId ?: ""
    }

    /**
     * Builds the related-products grid over relatedItems, sets up the quantity field and adds the
     * tabs for the current product. It indexes products, so it must run after products is filled.
     */
    fun setupRelatedProducts() {

        val adapter = RelatedProductsAdapter(
            dataArray = relatedItems,
            viewType = ProductViewType.GRID,
            category = category,
            onItemClick = { mix, index ->
                val intent = Intent(
                    this,
                    if (AppConfigHolder.getInstance().config!!.appId == 349) ProductDetailActivityV2::class.java else ProductDetailActivity::class.java,
                ).apply {
                    // The tapped Mix and index are forwarded so the new screen opens on the same
                    // product the grid showed.
                    putExtra("mix", mix)
                    putExtra("position", index)
                    putExtra("category", this@ProductDetailActivity.category)
                    putExtra("origin", OrderItemOrigin.SEE_MORE)
                }
                val bottomRecommendation = bottomRecommendations?.firstOrNull {
                    // Recommendation ids are converted to Int to compare with the product's
                    // productId; a match from either list gets its tracking requests sent.
                    it.productId.toInt() == mix.products[index].productId
                }
                val topRecommendation = topRecommendations?.firstOrNull {
                    it.productId.toInt() == mix.products[index].productId
                }
                topRecommendation?.trackingUrl?.let { trackingUrl ->
                    HttpRequests.get(trackingUrl, null)
                        .withHeader(getUniqueDeviceId(), "x-user-id")
                        ?.let { request -> RequestExecutor.execute(request) { } }
                }
                topRecommendation?.url?.let { url ->
                    RequestExecutor.execute(HttpRequests.get(url, null)) { }
                }
                bottomRecommendation?.trackingUrl?.let { trackingUrl ->
                    HttpRequests.get(trackingUrl, null)
                        .withHeader(getUniqueDeviceId(), "x-user-id")
                        ?.let { request -> RequestExecutor.execute(request) { } }
                }
                bottomRecommendation?.url?.let { url ->
                    RequestExecutor.execute(HttpRequests.get(url, null)) { }
                }
                startActivity(intent)
            },
            onCartAddClick = { product ->
                Cart.getInstance().add(
                    product,
                    this,
                    OrderItemOrigin.SEARCHING,
                    listOf(null),
                    listOf(null),
                ) { updateCartButtonText() }

                AnalyticsTracker.logAddToCart(this, product)
            },
            onCartRemoveClick = { product ->
                Cart.getInstance().remove(
                    product,
                )
                binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
                updateCartButtonText()
            }
        )
        // Item animations are turned off for the grid, which is redrawn with notifyDataSetChanged
        // after each cart change.
        binding.relatedProductsRecyclerView.itemAnimator = null
        // Three columns.
        binding.relatedProductsRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.relatedProductsRecyclerView.adapter = adapter

        // Products that have amountInKilo cannot have their quantity typed in.
        if (products[binding.viewPager.currentItem].amountInKilo != null) {
            binding.amountEditText.isEnabled = false
        } else {
            binding.amountEditText.isEnabled = true
        }

        (binding.amountEditText as TextView).addTextChangedListener(object : TextWatcher {
            // Each edit that parses as an integer sets the cart amount for the current product.
            // Empty or non-numeric text such as "" or "2.5" is ignored, and RefreshCart redraws
            // the summary afterwards.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                val product = products[binding.viewPager.currentItem]
                val amount = charSequence.toString().toIntOrNull()


                if (amount != null) {
                    Cart.getInstance().setAmount(
                        product,
                        amount,
                        true,
                        this@ProductDetailActivity,
                        origin,
                        RefreshCart(this@ProductDetailActivity)
                    )
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        (binding.amountEditText as ClearFocusEditText).setOnEditorActionListener { _, actionId, _ -> (actionId == EditorInfo.IME_ACTION_DONE) }

        // Shows the box and unit label for the product that is current when the screen is built.
        updateWholesaleAmountLabel()

        val product = products[binding.viewPager.currentItem]
        val appColor: Int = ContextCompat.getColor(this, R.color.app_color)
        binding.infoTabLayout.setSelectedTabIndicatorColor(appColor)

        // The "see more" tab is always added first; the information tab is added only when the
        // product has promotion or description text.
        val seeMoreTab = binding.infoTabLayout.newTab()
        seeMoreTab.setText(R.string.see_more)
        binding.infoTabLayout.addTab(seeMoreTab)
        val descriptionPlus = informationsText(product)
        if (descriptionPlus.isNotEmpty()) {
            val informationsTab = binding.infoTabLayout.newTab()
            informationsTab.setText(R.string.informations)
            binding.infoTabLayout.addTab(informationsTab)
            val completeDescription = HtmlParser.fromHtml(descriptionPlus)
            binding.additionalInfoTextView.text = completeDescription
        }

        binding.infoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab) {}
            override fun onTabReselected(p0: TabLayout.Tab) {}
            override fun onTabSelected(p0: TabLayout.Tab) {
                // Tabs are identified by their label text: "see more" shows the grid and
                // "informations" shows the scroll view of text.
                if (p0.text == resources.getString(R.string.see_more)) {
                    binding.relatedProductsRecyclerView.visibility = View.VISIBLE
                    binding.infoTabScrollView.visibility = View.GONE
                } else if (p0.text == resources.getString(R.string.informations)) {
                    binding.relatedProductsRecyclerView.visibility = View.GONE
                    binding.infoTabScrollView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Binds the products to the pager, links the dot tabs through the mediator and registers the
     * page change callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupProductPager() {
        pagerAdapter = ProductPagerAdapter(products, category)
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()

        // Criação do Mediator
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { _, _ -> }
        // The empty configure lambda leaves the tabs without text, so they act only as page
        // indicators.
        tabLayoutMediator.attach()
        // Registers the callback again on each call.
        binding.viewPager.registerOnPageChangeCallback(viewPagerPageChangeCallback)

        // With one product or none the indicator tabs are hidden.
        if (products.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
        }
    }

    private val viewPagerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Logs the view, sends the CRM view event if that module is on, and then refreshes the
        // screen for the newly selected product.
        override fun onPageSelected(position: Int) {

            AnalyticsTracker.logProductView(this@ProductDetailActivity, products[position])
            val product = products[position]

            ProductViewEvent(product).apply {
                if (MarketHelper.isModuleEnabled(Module.CRM)) {
                    send()
                }
            }

            refreshCartSummary()
            updateWholesaleAmountLabel()
            // Same kilo rule as in setupRelatedProducts, applied to the new page.
            binding.amountEditText.isEnabled = product.amountInKilo == null
            updateInformationsTab(product)

            // With ADS or CRM enabled, impulse recommendations are fetched first so their ids go
            // into the recommendations request; otherwise the request is sent with the fields as
            // they are.
            if (MarketHelper.isModuleEnabled(Module.ADS) || MarketHelper.isModuleEnabled(Module.CRM)) {
                // Reads the current item rather than position; both are the selected page here.
                ImpulseHelper.loadRecommendations(products[binding.viewPager.currentItem].productId) { top, bottom ->
                    topRecommendations = top
                    bottomRecommendations = bottom
                    loadProductRecommendations()
                }
            } else {
                loadProductRecommendations()
            }
        }
    }

    // The product's promotion and description for the information tab. Example: a promotion and a
    // description give two bold-labelled paragraphs separated by a blank line.
    private fun informationsText(product: Product): String {
        val descriptions = ArrayList<String>()
        if (product.promotionId != null)
            descriptions.add("<b>Promoção:</b> ${product.promotionFullDescription}")
        if (!product.additionalInfo.isNullOrEmpty())
            descriptions.add("<b>Descrição:</b> ${product.additionalInfo}")
        return descriptions.joinToString("\n\n")
    }

    // Shows the given product's promotion and description in the information tab, adding the tab
    // when there is text and removing it when there is none.
    private fun updateInformationsTab(product: Product) {
        // Updates the text even when the tab is absent, so the text is ready when the tab is added
        // later.
        val descriptionPlus = informationsText(product)
        binding.additionalInfoTextView.text = HtmlParser.fromHtml(descriptionPlus)
        // The tabs are created by setupRelatedProducts; before that there is no tab to update.
        if (binding.infoTabLayout.tabCount == 0) return
        // Finds an existing information tab by its label, or gives null.
        val informationsTab = (0 until binding.infoTabLayout.tabCount)
            .mapNotNull { binding.infoTabLayout.getTabAt(it) }
            .firstOrNull { it.text == resources.getString(R.string.informations) }
        if (descriptionPlus.isNotEmpty() && informationsTab == null) {
            val newTab = binding.infoTabLayout.newTab()
            newTab.setText(R.string.informations)
            // Added without selecting it, so the current tab stays in view.
            binding.infoTabLayout.addTab(newTab, false)
        } else if (descriptionPlus.isEmpty() && informationsTab != null) {
            binding.infoTabLayout.removeTab(informationsTab)
        }
    }

    /**
     * Any drag event over the cart button redraws that button and refreshes the cart summary.
     */
    fun setupCartDragListener() {
        (binding.cartButton as Button).setOnDragListener { view, _ ->
            InvalidateAndRefreshAction(view, this).invoke()
            // Returning true keeps the button receiving the drag events that follow.
            true
        }
    }

    /**
     * A callable that redraws the given view and then refreshes the activity's cart summary.
     */
    class InvalidateAndRefreshAction(
        private val backgroundView: View,
        private val activity: ProductDetailActivity
    ) : () -> Unit {
        override fun invoke() {
            backgroundView.invalidate()
            activity.refreshCartSummary()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshCartSummary() {
        // Returns early while products is empty, for example in onResume before a deep-link fetch
        // has finished, since the pager index cannot be used then.
        if (products.isEmpty()) return
        val product = products[binding.viewPager.currentItem]
        (binding.cartButton as Button).text = CurrencyFormatter.format(Cart.getInstance().total())
        // The text is set only when it differs, because setting it fires the quantity watcher,
        // which calls setAmount and comes back here.
        if (product.amountInCartText != (binding.amountEditText as ClearFocusEditText).text.toString()) {
            (binding.amountEditText as ClearFocusEditText).setText(product.amountInCartText)
        }
        val cartAmount = CurrencyFormatter.format(product.totalInCart)
        binding.totalPriceLabel.text = cartAmount
        binding.totalPriceLabel.applyTextStyle(emptyList())
        // Redraws the grid so its items show the current cart state.
        binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
        updateWholesaleAmountLabel()
    }

    /**
     * A callable that refreshes the cart summary; it is passed to Cart.setAmount by the quantity
     * watcher.
     */
    class RefreshCart(private val productDetailActivity: ProductDetailActivity) : () -> Unit {
        override fun invoke() {
            productDetailActivity.refreshCartSummary()
        }
    }

    /**
     * Shows the cart quantity as boxes and units for promoted products that are sold in packs.
     * Example with wholesalePackAmount 6: 14 in the cart gives 2 boxes and 2 units, 12 gives 2
     * boxes, and 4 gives 4 units.
     */
    fun updateWholesaleAmountLabel() {
        val product = products[binding.viewPager.currentItem]
        // A missing pack size counts as 1, which hides the label.
        val wholesalePackAmount = product.wholesalePackAmount ?: 1
        if (wholesalePackAmount <= 1 || product.promotionId == null) {
            binding.wholesaleAmountTextView.visibility = View.GONE
            return
        }
        // Nothing is shown when the product is not in the cart.
        if (product.amountInCart <= 0) {
            binding.wholesaleAmountTextView.visibility = View.GONE
            return
        }
        val boxes = product.amountInCart / wholesalePackAmount
        var units = product.amountInCart
        if (boxes > 0) {
            // The remainder is taken only when there is at least one full box; with no box, units
            // stays the whole amount.
            units %= wholesalePackAmount
        }

        when {
            boxes > 0 && units > 0 -> {
                val description =
                    getString(R.string.boxes_and_units_amount, boxes, units)
                binding.wholesaleAmountTextView.text = description
                binding.wholesaleAmountTextView.highlightTexts(
                    listOf(boxes.toString(), units.toString())
                )
            }
            boxes > 0 && units == 0 -> {
                val description = getString(R.string.boxes_amount, boxes)
                binding.wholesaleAmountTextView.text = description
                binding.wholesaleAmountTextView.highlightTexts(listOf(boxes.toString()))
            }
            else -> {
                val description = getString(R.string.units_amount, units)
                binding.wholesaleAmountTextView.text = description
                binding.wholesaleAmountTextView.highlightTexts(listOf(units.toString()))
            }
        }
        binding.wholesaleAmountTextView.visibility = View.VISIBLE
    }

    /**
     * A callable that refreshes the cart summary.
     */
    class CartRefreshAction(private val activity: ProductDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.refreshCartSummary()
        }
    }

    /**
     * Asks for recommended products for the current product, passing the impulse ids, the market
     * and 3. On success, relatedItems is replaced with a single Mix of the results.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadProductRecommendations() {
        val product = products[binding.viewPager.currentItem]

        ServiceLocator.getApi().getRecommendedProducts(
            product.id,
            bottomRecommendations?.map { it.productId.toInt() }?.toIntArray() ?: intArrayOf(),
            topRecommendations?.map { it.productId.toInt() }?.toIntArray() ?: intArrayOf(),
            this.getSelectedMarketId(),
            3
        ) { _, list, error ->
            runOnUiThread {
                // On error the grid keeps its previous items.
                if (error == null && list != null) {
                    relatedItems.clear()
                    relatedItems.add(Mix(0, list))
                    binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds a popup with the list and favourite entries plus the items inflated from the
     * product_detail menu. Only the list entry has an action, which opens the shopping list
     * dialog.
     */
    fun showMenu(view: View) {
        val popup = PopupMenu(
            this,
            view
        )
        val menu = popup.menu
        menu.add(R.id.group_delete, R.string.addLista, 0, R.string.addLista)
        menu.add(R.id.group_delete, R.string.addPref, 1, R.string.addPref)

        val inflater = popup.menuInflater
        popup.setOnMenuItemClickListener { // this method is called up clicking an item
            when (it.itemId) {
                R.string.addLista -> {
                    loadShoppingLists()
                }
            }
            true
        }
        inflater.inflate(R.menu.product_detail, menu)
        popup.show()
    }

    /**
     * Sets both the visible text and the accessibility description from the same cart total.
     */
    fun updateCartButtonText() {
        (binding.cartButton as Button).text =
            CurrencyFormatter.format(Cart.getInstance().total())
        (binding.cartButton as Button).contentDescription = resources.getString(
            R.string.acessibilidadeCarrinhoTotal, CurrencyFormatter.format(
                Cart.getInstance().total()
            )
        )
    }

    /**
     * Adds the current page's product with this screen's origin and refreshes the summary once the
     * cart is done.
     */
    fun addToCart(view: View) {
        val product = products[binding.viewPager.currentItem]
        Cart.getInstance().add(
            product = product,
            activity = this@ProductDetailActivity,
            origin = origin,
            onRefresh = { refreshCartSummary() },
        )
    }


    fun removeFromCart(view: View) {
        val product = products[binding.viewPager.currentItem]
        Cart.getInstance().remove(product)
        refreshCartSummary()
    }

    fun back(view: View) {
        onBackPressed()
    }

    /**
     * When an order is being edited, the order editing checkout opens instead of the cart.
     */
    fun openCart(view: View) {
        startActivity(
            if (Cart.editingOrder == null) {
                Intent(
                    this,
                    if (AppConfigHolder.getInstance().config!!.appId == 349) CartActivityV2::class.java else CartActivity::class.java
                )
            } else {
                Intent(
                    this,
                    OrderEditingCheckoutActivity::class.java
                )
            }
        )
    }

    /**
     * Gives the quantity field the outline background.
     */
    fun changeProductAmount(view: View) {
        (binding.amountEditText as ClearFocusEditText).background =
            ContextCompat.getDrawable(this@ProductDetailActivity, R.drawable.button_outline)
    }

    /**
     * Refreshes on each return to the screen, so amounts changed on other screens are shown.
     */
    override fun onResume() {
        super.onResume()
        refreshCartSummary()
        AnalyticsTracker.logScreen(
            this,
            "tela_produto"
        )
    }

    override fun onCustomerLoaded(customer: Customer) {
        loadShoppingLists()
    }

    /**
     * Loads the customer's lists for the selected market and shows their names in a single-choice
     * dialog; every button and row choice only closes it. A missing customer id is sent as 0, and
     * a load error shows a toast.
     */
    fun loadShoppingLists() {
        val customerId = Customer.currentCustomerId() ?: 0
        ServiceLocator.getApi().getShoppingLists(customerId, getSelectedMarketId()) { list, error ->
            if (error == null) {
                val optionDialogBuilder =
                    AlertDialog.Builder(
                        this,
                        R.style.AppCompatAlertDialogStyle
                    )
                optionDialogBuilder.setTitle(R.string.listas)
                val choicesArray: MutableList<String?> =
                    ArrayList()
                list.forEach { l: ProductList ->
                    choicesArray.add(
                        l.name
                    )
                }
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.select_dialog_singlechoice,
                    choicesArray
                )
                optionDialogBuilder
                    .setPositiveButton(
                        R.string.create_list
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                optionDialogBuilder.setNegativeButton(
                    R.string.cancelar
                ) { dialog, _ -> dialog.dismiss() }
                optionDialogBuilder.setAdapter(
                    adapter
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                optionDialogBuilder.show()
            } else {
                ToastHelper.showMessage(
                    "Ocorreram erros ao carregar suas listas.",
                    this
                )
            }
        }
    }
}
