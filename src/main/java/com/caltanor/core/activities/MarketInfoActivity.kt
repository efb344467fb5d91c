/*
 * Shows one market's details, photos, ratings, payment types and reviews, and lets the user phone
 * it. The market comes from BrandMarketCache, or else from JSON saved in preferences, and the
 * result is put back in the cache. onCreate tints the rating bars and starts the operating-day and
 * payment-type requests. onResume, which runs after onCreate, reads the market again, fills the
 * views, and loads reviews into a list sized to fit all of its rows. A VIEW intent that carries
 * data, whether at creation or through onNewIntent, triggers a call that is given SplashActivity
 * and new-task and clear-task flags.
 */
package com.caltanor.core.activities

import app.ui.adapter.BrandPhotosAdapter
import app.crm.AnalyticsTracker
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.callbacks.MarketOperatingDaysHandler
import app.callbacks.PaymentTypesLoadedCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.model.Market
import com.caltanor.core.model.Review
import ui.binding.MarketInfoBinding
import di.ServiceLocator
import caltanor.fgl.com.diretodocampo.R
import app.events.BrandMarketCache
import app.network.DrawableTint
import utils.getOnlyNumbers

class MarketInfoActivity : BaseActivity() {

    companion object {
        /**
         * Serves two roles: the market id sent when no market is known, and the row position whose
         * layout params are reset while measuring reviews.
         */
        const val defaultIndex = 0
    }

    lateinit var binding: MarketInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MarketInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

            try {
                val appColor = ContextCompat.getColor(applicationContext, R.color.app_color)
                // The layer at index 2 of each bar's LayerDrawable gets the app colour. If a bar's
                // drawable is not a LayerDrawable, the cast throws, and that bar and any bars
                // after it keep their current tint.
                val layer = binding.punctualityRatingBar.progressDrawable as LayerDrawable
                val star = layer.getDrawable(2)
                DrawableTint.applyTint(star, appColor)
                val layer2 = binding.qualityRatingBar.progressDrawable as LayerDrawable
                val star2 = layer2.getDrawable(2)
                DrawableTint.applyTint(star2, appColor)
                val layer3 = binding.varietyRatingBar.progressDrawable as LayerDrawable
                val star3 = layer3.getDrawable(2)
                DrawableTint.applyTint(star3, appColor)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


        // cached market, otherwise the one stored in the preferences
        val currentMarket = BrandMarketCache.market ?: run {
                try {
                    val prefs = CoreApplication.preferences()
                    if (prefs.getString("CURRENT_MARKET_V20").isEmpty()) return@run null
                    val market: Market? = GsonBuilder().create().fromJson(prefs.getString("CURRENT_MARKET_V20"), Market::class.java)
                    BrandMarketCache.market = market
                    market
                } catch (ex: Exception) {
                    BrandMarketCache.market = null
                    BrandMarketCache.market
                }
            }
        // With no market the id falls back to defaultIndex, so the request is sent for "0".
        ServiceLocator.marketApi.fetchOperatingDays(null, null, null, (currentMarket?.id ?: defaultIndex).toString(), MarketOperatingDaysHandler(this))

        ServiceLocator.marketApi.fetchPaymentTypes(null, (currentMarket?.id ?: defaultIndex).toString(), { types, error -> PaymentTypesLoadedCallback(this).invoke(types, error) })

        intent.apply {
            if (Intent.ACTION_VIEW == action && data != null) {
                // This runs on every launch where the intent has ACTION_VIEW and non-null data.
                // The rest of onCreate has already run by this point.
                androidx.activity.result.d.r(applicationContext, SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // This reads the new intent passed in, not the activity's stored one.
        intent.apply {
            if (Intent.ACTION_VIEW == action && data != null) {
                androidx.activity.result.d.r(applicationContext, SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // cached market, otherwise the one stored in the preferences
        val currentMarket = BrandMarketCache.market ?: run {
                try {
                    val prefs = CoreApplication.preferences()
                    if (prefs.getString("CURRENT_MARKET_V20").isEmpty()) return@run null
                    val market: Market? = GsonBuilder().create().fromJson(prefs.getString("CURRENT_MARKET_V20"), Market::class.java)
                    BrandMarketCache.market = market
                    market
                } catch (ex: Exception) {
                    BrandMarketCache.market = null
                    BrandMarketCache.market
                }
            }
        currentMarket?.let {
            binding.paymentTypesRecyclerView.setHasFixedSize(true)
            binding.paymentTypesRecyclerView.isNestedScrollingEnabled = false
            binding.paymentTypesRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
            // A null logo URL becomes "" and null photos become an empty list, so the adapter
            // always receives non-null values.
            binding.imagesViewPager.adapter = BrandPhotosAdapter(it.logoUrl ?: "", it.photos ?: emptyList<String>())

            TabLayoutMediator(binding.tabLayout, binding.imagesViewPager) { _, _ -> }.attach()


            binding.marketNameTextView.text = it.name
            binding.marketDescriptionTextView.text = it.description
            binding.marketEmailTextView.text = it.email
            binding.marketPhoneNumberTextView.text = it.phoneNumber
            // The second number is shown only when it is neither null nor empty. Otherwise its
            // visibility is left as the layout sets it.
            if(it.secondPhoneNumber!=null && it.secondPhoneNumber!= ""){
                binding.marketSecondPhoneNumberTextView.text = it.secondPhoneNumber
                binding.marketSecondPhoneNumberTextView.visibility = View.VISIBLE
            }


            // With a drive-thru, the view is made visible and the label depends on isDelivery.
            // Without one, only the text changes to the delivery label and visibility stays as it
            // was.
            if (it.hasDrivethru) {
                binding.hasDrivethruTextView.apply {
                    visibility = View.VISIBLE
                    setText(if(!it.isDelivery) R.string.labelDriveThru else R.string.labelDriveThruDelivery)
                }
            } else binding.hasDrivethruTextView.setText(R.string.labelDelivery)
            val punctuality = it.deliveryTimeRating.toFloat()
            val quality = it.itemsQualityRating.toFloat()
            val diversity = it.itemsVarietyRating.toFloat()

            // Indicator mode makes the bars display-only, so the user cannot change the market's
            // ratings by touching them.
            binding.punctualityRatingBar.setIsIndicator(true)
            binding.qualityRatingBar.setIsIndicator(true)
            binding.varietyRatingBar.setIsIndicator(true)

            binding.punctualityRatingBar.rating = punctuality
            binding.qualityRatingBar.rating = quality
            binding.varietyRatingBar.rating = diversity

            binding.punctualityRatingBar.contentDescription = getString(R.string.stars, punctuality)
            binding.qualityRatingBar.contentDescription = getString(R.string.stars, quality)
            binding.varietyRatingBar.contentDescription = getString(R.string.stars, diversity)
        }

        // The review request still goes out when no market is loaded.
        val marketId = currentMarket?.id ?: ""
        val reviewsLoadedCallback: ((List<Review>?, String?) -> Unit) = {reviewsList, errorMessage ->
            val list = reviewsList?.filter { it.text.length > 3 }?.map { it.text } ?: emptyList()
            binding.relevantReviewsListView.adapter = ArrayAdapter(
                applicationContext, R.layout.comment_recycler_item, list)
            // grows the list view to the total height of its items
            fun retrieveHeights(listView: ListView?) {
                val adapter = listView?.adapter ?: return
                // The list's current width is passed with an UNSPECIFIED mode, so items are
                // laid out at that width; before layout that width is 0.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.UNSPECIFIED)
                var totalHeight = 0
                var listViewItem: View? = null
                for (itemPosition in 0 until adapter.count) {
                    // The previous row view is passed back in as convertView, so the adapter may
                    // reuse it while measuring.
                    listViewItem = adapter.getView(itemPosition, listViewItem, listView)
                    if (itemPosition == defaultIndex) {
                        listViewItem.layoutParams = ViewGroup.LayoutParams(widthSpec, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    // Measured at most as wide as the list, so a long review wraps as it shows.
                    listViewItem.measure(View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
                    totalHeight += listViewItem.measuredHeight
                }
                val params = listView.layoutParams ?: return
                // The height is the sum of the row heights plus one divider between each pair of
                // rows. For example, rows of 40, 60 and 50 px with a 2 px divider give 150 + 2 × 2
                // = 154.
                params.height = totalHeight + listView.dividerHeight * (adapter.count - 1)
                listView.layoutParams = params
            }
            retrieveHeights(binding.relevantReviewsListView)
        }
        ServiceLocator.marketApi.fetchReviews(marketId, reviewsLoadedCallback)

        // Every resume reports a screen view, including a return from another screen.
        AnalyticsTracker.trackScreen(this, "tela_informacoes_das_lojas")
    }

    /**
     * This is a click handler with the View signature. The view is not used, and the method only
     * delegates to onBackPressed.
     */
    fun back(view: View) {
        onBackPressed()
    }

    fun callPhone(view: View?) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without it the permission is asked for; once granted, a new tap calls.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 0)
            return
        }
        // Only the primary number is dialled. Its displayed text is passed through getOnlyNumbers
        // before being placed after the tel: scheme, and ACTION_CALL requires the CALL_PHONE
        // permission checked above.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + binding.marketPhoneNumberTextView.text.toString().getOnlyNumbers())))
    }
}
