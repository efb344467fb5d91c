/*
 * Adapts a coupons callback into a one-argument success handler that turns a FuelJson response
 * into a parsed coupon list, passed on with null in the text slot.
 */
package app.api.callbacks;

import com.caltanor.core.coupons.model.Coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;

public final class CouponsResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsResponseHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // The array comes from a helper called with the response, the label it and the string
        // discount_coupons.
        JSONArray couponsJson = androidx.fragment.app.q0_2.e((FuelJson) response, "it", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        // A null array stops here with a NullPointerException labelled couponsJson, before any
        // parsing.
        Intrinsics.checkNotNullExpressionValue(couponsJson, "couponsJson");
        companion.getClass();
        this.callback.invoke(Coupon.Companion.parseCoupons(couponsJson), null);
        return Unit.INSTANCE;
    }
}
