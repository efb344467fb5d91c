/*
 * Receives the coupon list and error text from a coupon fetch and turns them into the stored
 * automatic discount. An error, a null list or an empty list clears the discount. Otherwise one
 * coupon is picked and written under the "DISCOUNTS" key, either as Gson JSON or as an empty
 * string when the pick is free delivery for a drive-thru order or is exclusive to products.
 * Afterwards the stored discount is reloaded through AutomaticDiscount and saved again. The shared
 * INSTANCE keeps no state of its own, so one object serves every fetch.
 */
package com.caltanor.core.products.activities;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Collection;
import java.util.List;

import json.JsonUtils;

import kotlin.jvm.internal.Lambda;

public final class DiscountsLoadedHandler extends Lambda implements Function2 {
    public static final DiscountsLoadedHandler INSTANCE = new DiscountsLoadedHandler();

    public DiscountsLoadedHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object response, Object error) {
        // The first argument is the fetched list and the second is an error message, with null
        // meaning success.
        List couponList = (List) response;
        if ((String) error != null ||
                couponList == null || ((Collection) couponList).isEmpty()) {
            // A non-null error wins even when a list arrived, so a failed fetch never leaves an
            // old coupon in place.
            AutomaticDiscount.Companion.clear();
        } else {
            Gson gson = JsonUtils.createGson();
            Object selectedCoupon;
            // A single coupon is taken as it is, without the type and delivery checks the loop
            // applies.
            if (couponList.size() == 1) {
                selectedCoupon = CollectionsKt.first(couponList);
            } else {
                // The first coupon starts as the pick without the type checks, and each later
                // coupon may replace it. When the first coupon is compared with itself both gaps
                // are equal, so it never replaces itself.
                selectedCoupon = CollectionsKt.first(couponList);

                for (Coupon candidate : (List<Coupon>) couponList) {
                    Coupon current = (Coupon) selectedCoupon;
                    // The gap is the coupon minimum minus the cart total. With a total of 50 and
                    // minimums of 80 (current) and 60 (candidate), the gaps are 30 and 20, so the
                    // 60 coupon replaces the 80 one if its type passes below.
                    double currentDiff = current.getMinPurchaseValue() -
                            Cart.Companion.getInstance().getTotalPrice();
                    double candidateDiff = candidate.getMinPurchaseValue() -
                            Cart.Companion.getInstance().getTotalPrice();

                    // Prefer the coupon needing less extra purchase, or a bigger discount when it needs more
                    boolean shouldScratch = candidateDiff < currentDiff
                            || (currentDiff < candidateDiff
                            && candidate.getDiscountValue() > current.getDiscountValue());

                    if (shouldScratch) {
                        // A candidate is accepted in two cases. The first is a percentage,
                        // absolute or free-delivery-plus-percentage coupon with a value above
                        // zero, where the free-delivery-plus-percentage kind also needs a
                        // non-drive-thru delivery method. The second is plain free delivery on a
                        // non-drive-thru method. With no delivery method set, both
                        // delivery-dependent kinds are rejected.
                        boolean isAmountDiscount = candidate.getDiscountType() ==
                                CouponType.PERCENTAGE ||
                                candidate.getDiscountType() == CouponType.ABSOLUTE;
                        boolean isFixedPriceDiscount =
                                candidate.getDiscountType() ==
                                CouponType.FREE_DELIVERY_PLUS_PERCENTAGE &&
                                        CurrentOrder.Companion.getInstance().getDeliveryMethod() !=
                                                null &&
                                        !CurrentOrder.Companion.getInstance().getDeliveryMethod().isDrivethru();
                        boolean hasValidDiscountValue =
                                (isAmountDiscount || isFixedPriceDiscount) && candidate.getDiscountValue() > 0.0;

                        if (hasValidDiscountValue ||
                                (candidate.getDiscountType() == CouponType.FREE_DELIVERY &&
                                        CurrentOrder.Companion.getInstance().getDeliveryMethod() !=
                                                null &&
                                        !CurrentOrder.Companion.getInstance().getDeliveryMethod().isDrivethru())) {
                            selectedCoupon = candidate;
                        }
                    }
                }
            }

            Coupon finalCoupon = (Coupon) selectedCoupon;
            String jsonDiscount;
            // Free delivery cannot apply to a drive-thru order, so an empty string is stored
            // instead of the coupon.
            if (finalCoupon.getDiscountType() == CouponType.FREE_DELIVERY &&
                    CurrentOrder.Companion.getInstance().getDeliveryMethod() != null &&
                    CurrentOrder.Companion.getInstance().getDeliveryMethod().isDrivethru()) {
                String tag = CoreApplication.logTag;
                jsonDiscount = "";
                CoreApplication.serviceLocator.getDatabase().writeString("DISCOUNTS", jsonDiscount);
            } else if (finalCoupon.isExclusiveForProducts()) {
                String tag = CoreApplication.logTag;
                jsonDiscount = "";
                CoreApplication.serviceLocator
                        .getDatabase()
                        .writeString("DISCOUNTS", "");
            } else {
                String tag = CoreApplication.logTag;
                jsonDiscount = gson.toJson(selectedCoupon);
                CoreApplication.serviceLocator.getDatabase().writeString("DISCOUNTS", jsonDiscount);
            }
        }

        // Runs after every branch, the clearing one included, so the stored discount always goes
        // through load and save.
        AutomaticDiscount loadedDiscount = AutomaticDiscount.Companion.load();
        if (loadedDiscount != null) {
            loadedDiscount.save();
        }

        return Unit.INSTANCE;
    }
}
