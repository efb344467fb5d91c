package com.caltanor.core.model

/**
 * Empty subclass that fixes the type argument to one OrderDescription.
 */
class OrderDescriptionFromJsonType2 : nc.a<OrderDescription>()
