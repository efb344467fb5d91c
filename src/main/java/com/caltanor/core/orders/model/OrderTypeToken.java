package com.caltanor.core.orders.model;

/**
 * Type token used for json deserialization.
 */
public final class OrderTypeToken extends nc.TypeToken<Order> {}
