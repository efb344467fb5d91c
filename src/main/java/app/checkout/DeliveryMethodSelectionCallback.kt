/*
 * Runs when the buyer picks a delivery method. The method is stored on the current order and the
 * methods sheet closes. A method that needs the full address hands market on to the address input
 * without saving it. Any other method caches market in memory, writes it to storage as JSON, may
 * change the process's default time zone, and finishes the address dialog.
 */
package app.checkout

import app.crm.AnalyticsTracker
import app.events.BrandMarketCache
import com.caltanor.core.CoreApplication
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.CurrentOrder
import com.google.gson.GsonBuilder
import java.util.TimeZone

/**
 * Runs when the buyer picks a delivery method in the sheet that AddressDialog opened: the method
 * goes on the current order and the sheet closes. A method that needs the full address asks for
 * street and number first; any other saves [market] as the current one, as a single method does in
 * [DeliveryFeeCallback], and closes the address dialog.
 */
class DeliveryMethodSelectionCallback(
    val market: Market,
    val dialog: AddressDialog
) : (DeliveryMethod, DeliveryMethodsDialog) -> Unit {
    override fun invoke(method: DeliveryMethod, sheet: DeliveryMethodsDialog) {
        // Stored before either branch, so the address input already sees the chosen method.
        CurrentOrder.getInstance().deliveryMethod = method
        AnalyticsTracker.logContentSelected(method.displayName, "delivery_method")
        sheet.dismiss()
        if (method.needsFullAdress) {
            dialog.showAddressInputDialog(market)
            // On this path the market is not cached or written, and the dialog stays open.
            return
        }
        BrandMarketCache.market = market
        try {
            CoreApplication.ServiceLocator.getDatabase()
                .writeString("CURRENT_MARKET_V20", GsonBuilder().create().toJson(market))
            val tz = market.timeZone
            if (tz != null) {
                // Changes the default time zone for the whole process, so every later date format
                // uses the market's zone. A zone ID that Java does not know resolves to GMT.
                TimeZone.setDefault(TimeZone.getTimeZone(tz))
            }
        } catch (ex: Exception) {
            // A failed write still leaves the market cached in memory, as in DeliveryFeeCallback.
        }
        // Reached even when the write failed, so the dialog closes in every case once the method
        // has been picked.
        dialog.finish()
    }
}
