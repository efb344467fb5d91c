/*
 * Four fieldless constants; free delivery plus percentage is its own value, not two combined.
 */
package com.caltanor.core.enums;

/**
 * Kind of discount a coupon gives, read from its {@code discount_type}.
 */
public enum CouponType {
    ABSOLUTE,
    PERCENTAGE,
    FREE_DELIVERY,
    FREE_DELIVERY_PLUS_PERCENTAGE
}
