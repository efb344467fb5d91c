/*
 * Passes the chosen market to the activity's selectMarket; the list index is not used.
 */
package app.callbacks

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Market

class MarketSelectedCallback(
    private val activity: AddressActivity
) : (Int, Market) -> Unit {

    override fun invoke(int: Int, item: Market) {
        activity.selectMarket(item)
    }
}
