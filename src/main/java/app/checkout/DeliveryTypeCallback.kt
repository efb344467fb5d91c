/*
 * Applies the buyer's person type to the cart's wholesale mode, then hands the delivery type and
 * market back to the address dialog's availability check.
 */
package app.checkout

import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.enums.PersonType
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.Cart

/**
 * Continues the market choice once the buyer's document is confirmed: a CNPJ (juridical person)
 * turns wholesale mode on and a CPF turns it off, as the person-type question does, and then the
 * delivery methods of [market] are checked for [deliveryType].
 */
open class DeliveryTypeCallback(
    val dialog: AddressDialog,
    val deliveryType: DeliveryType,
    val market: Market
) : (String, PersonType) -> Unit {
    override fun invoke(document: String, personType: PersonType) {
        // Only JURIDICAL turns wholesale mode on. Every other person type turns it off, before the
        // availability check runs.
        Cart.getInstance().setWholeSaleMode(personType == PersonType.JURIDICAL)
        dialog.checkDeliveryAvailability(deliveryType, market)
    }
}
