/*
 * Fieldless enum; the constant name alone selects the base price.
 */
package com.caltanor.core.enums;

/**
 * Which price a promotion is computed from: the full price or the already promotional one.
 */
public enum KindForPromotionCalculation {
    FULL_PRICE,
    PROMOTIONAL_PRICE
}
