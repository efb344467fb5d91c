/*
 * Passes a market chosen from a list on to the address dialog and ignores its position.
 */
package app.checkout

import com.caltanor.core.model.Market

class MarketSelectedAction(private val handler: AddressDialog) : Function2<Int, Market, Unit> {
    override fun invoke(position: Int, market: Market) {
        handler.selectDeliveryMethod(market)
    }
}
