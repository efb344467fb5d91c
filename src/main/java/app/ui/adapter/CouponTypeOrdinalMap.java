/*
 * Builds a lookup from each CouponType ordinal to a case number from 1 to 4, so switches on coupon
 * type can use plain int labels.
 */
package app.ui.adapter;

import com.caltanor.core.enums.CouponType;

// Maps CouponType constants to switch case labels.
public final class CouponTypeOrdinalMap {
    public static final int[] $SwitchMap$com$caltanor$core$enums$CouponType;

    static {
        // The array is sized to all constants, so any constant not listed below maps to 0.
        int[] ordinals = new int[CouponType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed so the remaining
        // entries still load.
        try {
            ordinals[CouponType.ABSOLUTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CouponType.PERCENTAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CouponType.FREE_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CouponType.FREE_DELIVERY_PLUS_PERCENTAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$caltanor$core$enums$CouponType = ordinals;
    }
}
