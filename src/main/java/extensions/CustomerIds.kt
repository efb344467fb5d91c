package extensions

import com.caltanor.core.model.Customer

/** The id of the customer stored on the device, or null when nobody is signed in. */
fun Customer.Companion.storedCustomerId(): Int? = loadFromStorage().id
