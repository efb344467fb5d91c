package com.caltanor.core.model

/**
 * Empty subclass that fixes the type argument to List<OrderDescription>.
 */
class OrderDescriptionFromJsonType1 : nc.a<List<OrderDescription>>()
