package com.caltanor.core.orders.model;

import com.google.gson.reflect.TypeToken;

/**
 * Type token used for json deserialization.
 */
public final class OrderTypeToken extends TypeToken<Order> {}
