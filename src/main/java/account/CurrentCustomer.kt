package account

import com.caltanor.core.model.Customer

/**
 * The signed-in customer stored on the device, or null when nobody is signed in (the stored
 * customer then has no id).
 */
fun Customer.Companion.currentCustomer(): Customer? = loadFromStorage().takeIf { it.id != null }
