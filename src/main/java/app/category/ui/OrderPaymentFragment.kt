/*
 * Shows a product list on a screen that also carries order-payment panels, all driven by LiveData
 * from the inherited viewModel. onCreateView inflates and checks the layout, packs the views into
 * a StorefrontBinding, then registers one observer per stream: loading, mixes, display mode,
 * capture-up offer, banners and order details. Each observer only rewrites views held in binding.
 * The mixes observer rebuilds the whole adapter, while the display-mode observer swaps the layout
 * manager and notifies whatever adapter is current, so either may fire first. onPause and onResume
 * share savedScrollPosition to keep the list position, and showNextBanner advances the banner
 * carousel using pagerState.
 */
package app.category.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.r_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.caltanor.core.CoreApplication
import com.caltanor.core.api.responses.CaptureUpResponse
import com.caltanor.core.model.OrderShowResponse
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.views.SpinnerView
import com.uzairiqbal.circulartimerview.CircularTimerView
import app.listener.CartClickListener2
import app.tabs.TabLayoutConfigurator
import app.text.HtmlTextUtils
import app.ui.adapter.BannerAdapter
import app.ui.adapter.ClickActionListener
import app.ui.adapter.MultiClickListener
import app.ui.adapter.DisplayMode
import app.ui.adapter.HowToPayClickListener
import app.ui.adapter.ProductSectionedAdapterItem
import app.ui.adapter.ResultCallback
import app.ui.adapter.SponsoredMixesAdapter
import app.util.formatCurrency
import app.events.CategoryColors
import db.CaptureUpAcceptListener
import ui.binding.StorefrontBinding
import caltanor.fgl.com.diretodocampo.R
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderPaymentFragment : ProductFragment() {
    /**
     * Assigned only in onCreateView; every other member that reads it assumes onCreateView has
     * already run for the current view.
     */
    lateinit var binding: StorefrontBinding
    private var lastState: Int = 0
    /**
     * Adapter position captured in onPause, consumed in onResume and then reset to 0.
     */
    private var savedScrollPosition: Int = 0

    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.sectioned_products_fragment, null, false)

        // Every view of the layout must be present; a missing one fails with its resource name
        fun <T : View> bindView(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views bound here without keeping the result are only checked for presence; they are not
        // carried in StorefrontBinding.
        bindView<View>(R.id.aboveLine)
        val activityIndicator = bindView<SpinnerView>(R.id.activityIndicator)
        val aproveButton = bindView<Button>(R.id.aproveButton)
        val bannersViewPager = bindView<ViewPager2>(R.id.bannersViewPager)
        bindView<View>(R.id.belowLine)
        val captureUpContainer = bindView<ConstraintLayout>(R.id.captureUpContainer)
        val captureUpPriceTextView = bindView<TextView>(R.id.captureUpPriceTextView)
        bindView<LinearLayout>(R.id.copyCodeContainer)
        val copyCodeEditText = bindView<Button>(R.id.copyCodeEditText)
        val copyCodeImageView = bindView<ImageButton>(R.id.copyCodeImageView)
        val orderIdTextView = bindView<TextView>(R.id.orderIdTextView)
        val orderIdTitle = bindView<TextView>(R.id.orderIdTitle)
        bindView<ConstraintLayout>(R.id.paymentNotConcludedContainer)
        val pixAndCaptureUpContainer = bindView<ConstraintLayout>(R.id.pixAndCaptureUpContainer)
        val pixContainer = bindView<ConstraintLayout>(R.id.pixContainer)
        val pixHowToPayText = bindView<TextView>(R.id.pixHowToPayText)
        bindView<TextView>(R.id.pixPaymentTitle)
        val productsRecyclerView = bindView<RecyclerView>(R.id.productsRecyclerView)
        val refuseButton = bindView<Button>(R.id.refuseButton)
        val tabLayout = bindView<TabLayout>(R.id.tabLayout)
        val timer = bindView<CircularTimerView>(R.id.timer)
        bindView<ConstraintLayout>(R.id.timerContainer)
        val timerText = bindView<TextView>(R.id.timerText)
        bindView<LinearLayoutCompat>(R.id.titleAndImageContainer)
        val topContainer = bindView<ConstraintLayout>(R.id.topContainer)

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = StorefrontBinding(
            root = view as ConstraintLayout,
            activityIndicator = activityIndicator,
            aproveButton = aproveButton,
            bannersViewPager = bannersViewPager,
            captureUpContainer = captureUpContainer,
            captureUpPriceTextView = captureUpPriceTextView,
            copyCodeEditText = copyCodeEditText,
            copyCodeImageView = copyCodeImageView,
            orderIdTextView = orderIdTextView,
            orderIdTitle = orderIdTitle,
            pixAndCaptureUpContainer = pixAndCaptureUpContainer,
            pixContainer = pixContainer,
            pixHowToPayText = pixHowToPayText,
            productsRecyclerView = productsRecyclerView,
            refuseButton = refuseButton,
            tabLayout = tabLayout,
            timer = timer,
            timerText = timerText,
            topContainer = topContainer,
        )

        viewModel.isLoading.observe(viewLifecycleOwner, LambdaObserver<Boolean> { isLoading ->
            binding.activityIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        })
        viewModel.mixes.observe(viewLifecycleOwner, LambdaObserver<List<Mix>> { currentMixes ->
            val adapterItems = mutableListOf<ProductSectionedAdapterItem>()
            
            // The mixes observer requires displayMode to already hold a value; a null here throws
            // NullPointerException.
            val displayMode = viewModel.displayMode.value!!
            
            // Create categories list from CategoryColors.categories, excluding special categories
            val categories = CategoryColors.categories.filter { category ->
                val specialCategoryIds = listOf(
                    Category.createBrandCategory().id,
                    Category.createOffersCategory().id, 
                    Category.createForYouCategory().id
                )
                // Brand, offers and for-you categories are dropped by id; the rest keep the order
                // of CategoryColors.categories.
                category.id !in specialCategoryIds
            }

            // Sponsored and highlight sections come from newly built Category objects and are kept
            // only when their mixes are non-empty; a null from takeIf skips that section below.
            val sponsoredItems = Category(-5,
                name = CoreApplication.context.getString(R.string.sponsored)
            ).takeIf { it.mixes.isNotEmpty() }
            val highlightItems = Category(-1, name = "Destaques")
                .takeIf { it.mixes.isNotEmpty() }

            sponsoredItems?.run {
                adapterItems.add(ProductSectionedAdapterItem(
                    sponsoredItems
                ))
                // The whole sponsored mix list becomes a single adapter item, unlike highlights
                // and categories, which get one item per mix.
                adapterItems.add(ProductSectionedAdapterItem(
                    sponsoredItems.mixes
                ))
            }

            highlightItems?.run {
                adapterItems.add(ProductSectionedAdapterItem(
                    highlightItems
                ))
                adapterItems.addAll(highlightItems.mixes.map {
                    ProductSectionedAdapterItem(
                        it
                    )
                })
            }

            for (category in categories) {
                // Categories with no mixes get neither a header nor rows. Final order is
                // sponsored, highlights, then the remaining categories.
                if (category.mixes.isNotEmpty()) {
                    adapterItems.add(ProductSectionedAdapterItem(
                        category
                    ))
                    adapterItems.addAll(category.mixes.map {
                        ProductSectionedAdapterItem(
                            it
                        )
                    })
                }
            }

            // A new adapter is created on every mixes emission, replacing the previous one.
            val adapter = SponsoredMixesAdapter(
                adapterItems,
                displayMode,
                FragmentMixHandler(this),
                ProductSelectionHandler(this),
                ProductDetailHandler(this)
            )

            // Stable ids must be switched on before the adapter is attached; RecyclerView rejects
            // the change once the adapter has observers.
            adapter.setHasStableIds(true)
            binding.productsRecyclerView.adapter = adapter
        })

        viewModel.displayMode.observe(viewLifecycleOwner, LambdaObserver<DisplayMode> { displayMode ->
            // Set the layout manager based on the new display mode
            activity?.let { activity ->
                val layoutManager = when (displayMode) {
                    DisplayMode.GRID -> {
                        // Three columns; the span lookup decides, per position, how many of the
                        // three an item covers.
                        val gridLayoutManager = GridLayoutManager(activity, 3)
                        val spanSizeLookup = ProductSpanSizeLookup(this)
                        gridLayoutManager.setSpanSizeLookup(spanSizeLookup)
                        gridLayoutManager
                    }
                    else -> LinearLayoutManager(activity)
                }
                // If the fragment has no activity, the previous layout manager stays, but the
                // adapter below is still told the new mode.
                binding.productsRecyclerView.layoutManager = layoutManager
            }

            // Update the current adapter's display mode if it's a ResultCallback
            // This notifies the adapter that the display mode has changed
            val adapter = binding.productsRecyclerView.adapter as? ResultCallback
            adapter?.onResult(displayMode)
        })

        viewModel.captureUpResponse.observe(viewLifecycleOwner, LambdaObserver<CaptureUpResponse?> {
            // Only a non-null response with status "pending" changes anything; other values leave
            // both containers as they were, so this observer never hides them.
            if (it != null && it.status == "pending") {
                binding.captureUpContainer.visibility = View.VISIBLE
                binding.pixAndCaptureUpContainer.visibility = View.VISIBLE

                // The order number shown comes from the stored value, not from the capture-up
                // response.
                val orderId = CoreApplication.database.getString("LAST_ORDER_NUMBER_V20")
                val idText = "<b>${"Pedido Nº $orderId"}<b>"
                binding.orderIdTitle.text = HtmlTextUtils.fromHtml(idText)

                val priceText =
                    getString(R.string.capture_up_price, "<b>${formatCurrency(it.orderValue)}</b>")
                // The formatted order value is bolded before being inserted into the
                // capture_up_price string, then the whole string is parsed as HTML.
                binding.captureUpPriceTextView.text = HtmlTextUtils.fromHtml(priceText)

                // Both listeners receive this fragment and the current response, so each click
                // acts on the response of the latest pending emission.
                binding.refuseButton.setOnClickListener(MultiClickListener(9, this, it))
                binding.aproveButton.setOnClickListener(CartClickListener2(9, this, it))
            }
        })

        viewModel.banners.observe(viewLifecycleOwner, LambdaObserver<List<Any>> { banners ->
            if (banners.isNotEmpty()){

                // Banners are ordered by BannerPositionComparator before paging.
                val sortedBanners = banners.sortedWith(BannerPositionComparator())

                val bannerAdapter = BannerAdapter(sortedBanners, BannerClickHandler(this))
                binding.bannersViewPager.adapter = bannerAdapter
                val callback = PageChangeListener(this)
                // Each non-empty emission registers another page-change callback on the same
                // pager.
                binding.bannersViewPager.registerOnPageChangeCallback(callback)
                // Tabs are attached as page indicators for the pager, configured by
                // TabLayoutConfigurator.
                TabLayoutMediator(binding.tabLayout, binding.bannersViewPager, TabLayoutConfigurator(9)).attach()

                // Schedules a posted callback on the main thread 5000 ms later.
                Handler(Looper.getMainLooper()).postDelayed(r_2(this, 5), 5000)
            }else{
                // An empty banner list hides the whole top area.
                binding.topContainer.visibility = View.GONE
            }
        })

        viewModel.orderShow.observe(viewLifecycleOwner,
            LambdaObserver<OrderShowResponse> {
                // Non-pix orders leave the pix views untouched; pix orders not in "waiting" have
                // the pix panel hidden.
                if (it.paymentType?.isPix() == true) {
                    if (it.status == "waiting") {
                        binding.pixContainer.visibility = View.VISIBLE
                        binding.pixAndCaptureUpContainer.visibility = View.VISIBLE

                        // Converts expiresIn to minutes, e.g. 1800 gives 30.0, passed on as 30.
                        val timerDuration = ((it.onlineBuy?.expiresIn?.toDouble() ?: 0.0) / 60.0)

                        binding.timer.setStrokeWidthDimension(5.0f)
                        binding.timer.b(PixTimerCallback(this), timerDuration.toLong())

                        val timer = binding.timer.L
                        timer?.start()

                        val expiresAt = it.onlineBuy?.expiresAt

                        val duration = it.onlineBuy?.expiresIn?.toDouble() ?: 0.0

                        // Milliseconds left until expiresAt; a missing expiresAt gives 0, which
                        // hides the timer below.
                        val remainingTime = (expiresAt?.time?.minus(Date().time)) ?: 0L
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime)
                        // An already expired or undated order hides the timer, its text and the
                        // pix panel, after the timer was already set up above.
                        if (remainingTime <= 0) {
                            binding.timer.visibility = View.GONE
                            binding.timerText.visibility = View.GONE
                            binding.pixContainer.visibility = View.GONE
                        } else {
                            // Fraction already elapsed: expiresIn 1800 and 1200 s left gives (1800
                            // − 1200) / 1800 ≈ 0.33, shown as progress 33.3.
                            val progress = (duration - seconds.toDouble()) / duration
                            binding.timer.setProgress((progress * 100).toFloat())
                        }

                        val number = it.number
                        val expiresIn = it.onlineBuy?.expiresIn?.toDouble() ?: 0.0
                        // The text shows the full payment window, not the time left: 1800 becomes
                        // "30 minutos".
                        val durationStr = expiresIn / 60.0

                        val howToPayText = "<b>Pedido Nº $number</b>"
                        binding.orderIdTextView.text = HtmlTextUtils.fromHtml(howToPayText)

                        val text = getString(R.string.payment_timer_normal, "<b>Tempo para o pagamento:</b><br/>", "<b>${durationStr.toInt()} minutos</b>")
                        binding.timerText.text = HtmlTextUtils.fromHtml(text)

                        // When no QR code is present, the copy button shows no code.
                        val code = it.onlineBuy?.pixQrCode ?: ""
                        binding.copyCodeEditText.text = code
                        // The copy icon and the how-to-pay text both get handlers holding this
                        // fragment and the current order.
                        binding.copyCodeImageView.setOnClickListener(CaptureUpAcceptListener(9, this, it))
                        binding.pixHowToPayText.setOnClickListener(HowToPayClickListener(8, it, this))
                    } else {
                        binding.pixContainer.visibility = View.GONE
                    }
                }
            }
        )

        // The in-app review runs only when the rating modal flag is off and a store review is
        // pending.
        if (!CoreApplication.database.getBoolean("SHOW_RATING_MODAL") &&
            CoreApplication.database.getBoolean("PENDING_STORE_REVIEW")
            ) {
                activity?.let { context ->
                    val manager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // Launches the review flow only if the request succeeded; failures are
                            // ignored.
                            manager.launchReviewFlow(context, task.result)
                        }
                    }
                }

                // Written at once, whether or not the review request later succeeds or an activity
                // was present.
                CoreApplication.database.put(
                    "USER_HAS_RATED",
                    true,
                )
            }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // GridLayoutManager extends LinearLayoutManager, so this cast holds in both display modes.
        val layoutManager = binding.productsRecyclerView.layoutManager as LinearLayoutManager
        savedScrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    override fun onResume() {
        super.onResume()
        val layoutManager = binding.productsRecyclerView.layoutManager as LinearLayoutManager
        // Restores the position saved in onPause; with no pause before, it scrolls to the top.
        layoutManager.scrollToPosition(savedScrollPosition)
        savedScrollPosition = 0
    }

    /** The shared home view model, as the capture-up buttons' handlers read it. */
    fun lastState(): viewmodels.CategoryViewModel = viewModel

    /** Last scroll state the banner pager reported, kept by PageChangeListener. */
    @JvmField
    var pagerState: Int = ViewPager2.SCROLL_STATE_IDLE

    /**
     * Moves the banner pager one page on, back to the first after the last; skipped while the
     * user is moving the pager or once the screen's view is gone.
     */
    fun showNextBanner() {
        // Posted callbacks can run after the view is destroyed; without a view the pager in
        // binding is no longer on screen.
        if (view == null) return
        val pager = binding.bannersViewPager
        val count = pager.adapter?.itemCount ?: 0
        if (count > 1 && pagerState == ViewPager2.SCROLL_STATE_IDLE) {
            // Wraps around: with 3 banners on page 2, (2 + 1) % 3 moves back to page 0.
            pager.currentItem = (pager.currentItem + 1) % count
        }
    }

    override fun onCartUpdated() {
        // Cart changes can affect any row, so every row is rebound rather than just the changed
        // ones.
        binding.productsRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Adapts a Kotlin lambda to LiveData's Observer, forwarding each value unchanged.
     */
    class LambdaObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            // Equality and hash follow the wrapped function, so two wrappers of the same function
            // instance are equal.
            return other is LambdaObserver<*> && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
