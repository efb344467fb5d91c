/*
 * A thin Kotlin facade over BrandMarketCache, in which loadMarket drops a mismatched cached market
 * before asking the cache to load the brand and market.
 */
package helpers

import app.events.BrandMarketCache
import app.events.PrefsStore
import com.caltanor.core.CoreApplication
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Module

/**
 * The current market and the brand's modules under the names the product screens use; the cache
 * itself is app.events.BrandMarketCache.
 */
object MarketHelper {

    /** The market the user shops in, or null when none has been chosen yet. */
    @JvmStatic
    fun getCurrentMarket(): Market? = BrandMarketCache.getMarket()

    /** True when the current brand has the module switched on. */
    @JvmStatic
    fun isModuleEnabled(module: Module): Boolean = BrandMarketCache.hasModule(module)

    /**
     * Makes the market with this id the current one (brand included), then runs the callback.
     * A different market than the cached one is dropped first, so it is fetched anew.
     */
    @JvmStatic
    fun loadMarket(marketId: Int, onLoaded: () -> Unit) {
        val current = getCurrentMarket()
        // The ids are compared as text, e.g. a cached market id "3" is dropped for marketId 5 but
        // kept for marketId 3, and with nothing cached nothing is cleared.
        if (current != null && current.id != marketId.toString()) {
            BrandMarketCache.market = null
            val prefs: PrefsStore = CoreApplication.getPrefsStore()
            // The persisted copy is overwritten as well as the in-memory one.
            prefs.writeString("CURRENT_MARKET_V20", "")
        }
        BrandMarketCache.loadBrandThen(marketId, onLoaded)
    }
}
