/*
 * Picks one coupon from a fetched list and stores it as JSON under the "DISCOUNTS" key, or stores
 * an empty string there when the chosen coupon cannot apply. It is the two-argument callback that
 * ProductsActivityV2.fetchCustomerData passes to the coupon request: the first argument is the
 * coupon list and the second an error string. The choice reads the cart total and the current
 * order's delivery method. Whatever path is taken, the stored automatic discount is then reloaded
 * and saved again.
 */
package com.caltanor.core.products.activities;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import utils.JsonUtils;

/**
 * Extends Lambda with arity 2 so the class can stand in for a two-parameter function.
 */
public final class DiscountsUpdater extends Lambda implements Function2 {
    /**
     * Holds no state, so this one shared instance serves every coupon request.
     */
    public static final DiscountsUpdater INSTANCE = new DiscountsUpdater();

    public DiscountsUpdater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<Coupon> coupons = (List<Coupon>) obj;
        String err = (String) obj2;
        // An error, a null list or an empty list all clear the automatic discount instead of
        // choosing a coupon.
        if (err != null || coupons == null || coupons.isEmpty()) {
            AutomaticDiscount.Companion.clear();
        } else {
            final Gson gson = JsonUtils.getGson();
            Coupon coupon;
            // With a single coupon, none of the type or delivery checks below run; only the checks
            // after the choice apply.
            if (coupons.size() == 1) {
                coupon = (Coupon) CollectionsKt.first(coupons);
            } else {
                // The first coupon is the starting best even if its type would fail the checks
                // below; comparing it with itself gives equal gaps, so it never replaces itself.
                Coupon best = (Coupon) CollectionsKt.first(coupons);
                for (final Coupon candidate : coupons) {
                    // The gap is recomputed against the current best on each pass. Example: with a
                    // cart total of 50 and a best minimum of 60 (gap 10), a candidate with minimum
                    // 40 (gap -10) passes the comparison.
                    double bestGap = best.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice();
                    // A lower minimum purchase wins; a higher one only wins with a bigger discount
                    if (candidate.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice() < bestGap
                            || (bestGap < candidate.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice()
                            && candidate.getDiscountValue() > best.getDiscountValue())) {
                        DeliveryMethod deliveryMethod;
                        // A candidate that passes the comparison replaces the best when it is a
                        // percentage or absolute coupon, or a free-delivery-plus-percentage coupon
                        // with a non-drive-thru delivery method, and it has a positive value. A
                        // plain free-delivery coupon needs only a non-drive-thru delivery method.
                        if ((candidate.getDiscountType() == CouponType.PERCENTAGE
                                || candidate.getDiscountType() == CouponType.ABSOLUTE
                                || (candidate.getDiscountType() == CouponType.FREE_DELIVERY_PLUS_PERCENTAGE
                                && (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) != null
                                && !deliveryMethod.isDrivethru()))
                                && candidate.getDiscountValue() > 0.0d) {
                            best = candidate;
                        } else if (candidate.getDiscountType() == CouponType.FREE_DELIVERY
                                && (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) != null
                                && !deliveryMethod.isDrivethru()) {
                            best = candidate;
                        }
                    }
                }
                coupon = best;
            }
            final Coupon coupon4 = coupon;
            DeliveryMethod currentMethod;
            // A free-delivery coupon is blanked out only when the current delivery method is
            // drive-thru. A missing delivery method lets it be stored.
            if (coupon4.getDiscountType() == CouponType.FREE_DELIVERY
                    && (currentMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) != null
                    && currentMethod.isDrivethru()) {
                CoreApplication.INSTANCE.getDatabase().writeString("DISCOUNTS", "");
            } else if (coupon4.isExclusiveForProducts()) {
                CoreApplication.INSTANCE.getDatabase().writeString("DISCOUNTS", "");
            } else {
                CoreApplication.INSTANCE.getDatabase().writeString("DISCOUNTS", gson.toJson(coupon4));
            }
        }
        // This runs on both the clear and the store paths, so the saved automatic discount is
        // refreshed after each response.
        AutomaticDiscount automaticDiscount = AutomaticDiscount.Companion.load();
        if (automaticDiscount != null) {
            automaticDiscount.save();
        }
        return Unit.INSTANCE;
    }
}
