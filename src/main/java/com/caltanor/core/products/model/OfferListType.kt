/*
 * TypeToken subclass that keeps the List<Offer> generic type for Gson deserialization.
 */
package com.caltanor.core.products.model

import com.google.gson.reflect.TypeToken

class OfferListType : TypeToken<List<Offer>>()
