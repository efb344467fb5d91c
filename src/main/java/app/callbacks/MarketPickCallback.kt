/*
 * When a market is picked from the list, logs its name to analytics, resets the address's
 * neighborhood id to 0 and registers the activity with ActiveDialogHolder. It then fetches the
 * full market by id and hands it to MarketSelectCallback with false.
 */
package app.callbacks

import app.crm.AnalyticsTracker
import app.dialog.ActiveDialogHolder
import app.service.ServiceLocator
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss

class MarketPickCallback(
    private val activity: AddressActivity
) : (Int, SimplifiedMarket) -> Unit {
    override fun invoke(index: Int, item: SimplifiedMarket) {
        AnalyticsTracker.track(item.name, "market")
        ClientAddresss.current().neighborhoodId = 0
        val marketId = item.id
        ActiveDialogHolder.register(activity)
        ServiceLocator.getService().fetchMarket(marketId, MarketSelectCallback(activity, false) as (com.caltanor.core.model.Market, String) -> Unit)
    }
}
