/*
 * Turns a successful coupons JSON response into Coupon objects and passes them to a list-or-error
 * callback with a null message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponsParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Coupon>, String, Unit> $callback;

    public CouponsParser(Function2<? super List<Coupon>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Unit invoke(FuelJson it) {
        JSONArray jSONArray = androidx.fragment.app.q0_2.e(it, "it", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        // The check throws before any parsing if the array is null, so parseCoupons is never
        // called with a null array.
        Intrinsics.checkNotNullExpressionValue(jSONArray, "couponsJson");
        // The null second argument tells the callback that no error occurred.
        this.$callback.invoke(companion.parseCoupons(jSONArray), null);
        return Unit.INSTANCE;
    }
}
