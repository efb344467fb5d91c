/*
 * Reacts to a market picked in AddressDialog. It resets the client's neighborhood, compares the
 * pick with the current market to set the handler's marketChanged flag, shows a loading dialog and
 * fetches the full market. The fetched market is passed to DeliveryMethodSelectionHandler.
 */
package app.checkout

import dialogs.ActiveDialogHolder
import app.events.BrandMarketCache
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import services.ServiceLocator

class MarketSelectionCallback(
    val handler: AddressDialog
) : (Int, Any?) -> Unit {
    override fun invoke(id1: Int, item: Any?) {
        // The item must be a SimplifiedMarket; any other type throws ClassCastException.
        val market1 = item as SimplifiedMarket
        ClientAddresss.current().neighborhoodId = 0

        // The current market comes from BrandMarketCache or, failing that, from the JSON stored
        // under CURRENT_MARKET_V20, which then fills the cache. A read or parse failure leaves the
        // cache null.
        var currentMarket: Market? = null
        if (BrandMarketCache.market != null) {
            currentMarket = BrandMarketCache.market
        } else {
            try {
                val db = CoreApplication.ServiceLocator.getDatabase()
                if (db.readString("CURRENT_MARKET_V20").isNotEmpty()) {
                    currentMarket = GsonBuilder().create().fromJson(
                        db.readString("CURRENT_MARKET_V20"),
                        Market::class.java
                    )
                    BrandMarketCache.market = currentMarket
                }
            } catch (ex: Exception) {
                BrandMarketCache.market = null
            }
            currentMarket = BrandMarketCache.market
        }

        val id3 = market1.id
        val cm = currentMarket
        // With no known current market, marketChanged keeps its earlier value.
        if (cm != null) {
            handler.marketChanged = cm.id != id3.toString()
        }

        val id2 = id3.toInt()
        val dialog1 = handler
        ActiveDialogHolder.showLoading(dialog1.context)

        ServiceLocator.marketApi().fetchMarket(
            id2,
            DeliveryMethodSelectionHandler(dialog1)
        )
    }
}
