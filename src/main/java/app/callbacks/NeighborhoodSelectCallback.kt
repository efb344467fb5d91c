/*
 * Saves the picked neighborhood's name and id on the current client address. It then has the
 * activity load markets for that address's CEP and the new neighborhood id.
 */
package app.callbacks

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectCallback(
    private val activity: AddressActivity
) : (Int, Neighborhood) -> Unit {
    override fun invoke(int: Int, item: Neighborhood) {
        ClientAddresss.current().neighborhood = item.nome
        ClientAddresss.current().neighborhoodId = item.id
        ClientAddresss.current().save()
        val neighborhoodId = item.id
        val cep = ClientAddresss.current().cep
        activity.loadMarkets(cep, neighborhoodId)
    }
}
