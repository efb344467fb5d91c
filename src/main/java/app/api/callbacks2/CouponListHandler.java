/*
 * Success handler that takes the discount_coupons array out of a Fuel JSON body through
 * androidx.fragment.app.q0_2.e. It parses the array into Coupon objects with
 * Coupon.Companion.parseCoupons and passes the list to the callback with a null error.
 */
package app.api.callbacks2;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CouponListHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponListHandler(Function2<? super List<Coupon>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        JSONArray couponsJson = androidx.fragment.app.q0_2.e((FuelJson) value, "it", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        // Throws if the extracted array is null, so the parser never receives null.
        Intrinsics.checkNotNullExpressionValue(couponsJson, "couponsJson");
        List coupons = companion.parseCoupons(couponsJson);
        this.callback.invoke(coupons, null);
        return Unit.INSTANCE;
    }
}
