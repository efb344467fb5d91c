package app.checkout

import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.model.Market

/**
 * The document-confirmed step under the name the market search handler builds; it does what
 * [DeliveryTypeCallback] does.
 */
class DocumentConfirmedAction(dialog: AddressDialog, deliveryType: DeliveryType, market: Market) :
    DeliveryTypeCallback(dialog, deliveryType, market)
