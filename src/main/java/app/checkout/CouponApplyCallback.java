/*
 * Receives the text typed in the coupon entry dialog and stores it as the current order's coupon
 * code.
 */
package app.checkout;

import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponApplyCallback extends Lambda implements Function1 {
    public final CouponsBottomSheet couponFragment;

    public CouponApplyCallback(CouponsBottomSheet couponFragment) {
        super(1);
        this.couponFragment = couponFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The string is passed on unchanged, with no trimming or checks.
        CurrentOrder.Companion.getInstance().setCouponCode(str);
        return Unit.INSTANCE;
    }
}
