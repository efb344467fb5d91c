/*
 * Captures the List<OrderDescription> type so Gson can parse order arrays.
 */
package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

class OrderDescriptionFromJsonType1 : TypeToken<List<OrderDescription>>()
