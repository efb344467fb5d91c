/*
 * Handles a pick from the neighborhood list. It saves the chosen neighborhood's name and id into
 * the current client address, then searches markets again with that id and the saved CEP.
 */
package app.checkout

import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectedListener(private val dialog: AddressDialog) : Function2<Int, Any?, Unit> {
    override fun invoke(which: Int, item: Any?) {
        val neighborhood = item as Neighborhood
        val address = ClientAddresss.getCurrent().apply {
            this.neighborhood = neighborhood.nome
            neighborhoodId = neighborhood.id
        }
        address.save()
        dialog.loadMarkets(ClientAddresss.getCurrent().cep, neighborhood.id)
    }
}
