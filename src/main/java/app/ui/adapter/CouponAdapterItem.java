/*
 * Pairs a coupon with a mutable expanded flag that the coupon adapter reads to show or hide a
 * row's detail block; equality and hashing cover both fields.
 */
package app.ui.adapter;

import com.caltanor.core.coupons.model.Coupon;

import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapterItem {

    public final Coupon coupon;
    /**
     * Starts false and is the only mutable field; since equals and hashCode include it, changing
     * it changes both results for the same object.
     */
    public boolean isExpanded;

    @Override
    public String toString() {
        return "CouponAdapterItem(coupon=" + this.coupon + ", isExpanded=" + this.isExpanded + ")";
    }

    @Override
    public int hashCode() {
        // A coupon hash h gives h*31 when collapsed and h*31+1 when expanded.
        int result = this.coupon.hashCode();
        int expanded = this.isExpanded ? 1 : 0;
        return result * 31 + (expanded != 0 ? 1 : expanded);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CouponAdapterItem)) {
            return false;
        } else {
            CouponAdapterItem otherItem = (CouponAdapterItem) other;

            Coupon otherCoupon = otherItem.coupon;
            if (!Intrinsics.areEqual(this.coupon, otherCoupon))
                return false;

            return this.isExpanded == otherItem.isExpanded;
        }
    }

    public CouponAdapterItem(Coupon coupon) {
        super();
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
        this.isExpanded = false;
    }
}
