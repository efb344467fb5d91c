package com.caltanor.core.activities

import com.caltanor.core.model.Customer

/** The customer stored on the device; an empty Customer when nobody is signed in. */
fun Customer.Companion.current(): Customer = loadFromStorage()
