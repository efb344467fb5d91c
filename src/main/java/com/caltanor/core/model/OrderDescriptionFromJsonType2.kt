/*
 * Captures the OrderDescription type so Gson can parse one order.
 */
package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

class OrderDescriptionFromJsonType2 : TypeToken<OrderDescription>()
