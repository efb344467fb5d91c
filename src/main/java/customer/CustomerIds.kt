package customer

import com.caltanor.core.model.Customer
import extensions.storedCustomerId

/** The id of the signed-in customer, as stored on the device; null when nobody is signed in. */
fun Customer.Companion.currentCustomerId(): Int? = storedCustomerId()
