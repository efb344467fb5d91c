/*
 * Builds a coupon list from a mock JSON payload and delivers it to the stored callback. The array
 * handed to Coupon.Companion.parseCoupons comes from androidx.fragment.app.q0_2.e, called with the
 * mock and the strings "mock" and "discount_coupons". The parsed list and the callback then go
 * into a CouponsCallbackTask that is passed to BuildersKt.f on the main dispatcher.
 */
package app.api.callbacks2;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class CouponsJsonHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsJsonHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        JSONArray couponsJson = androidx.fragment.app.q0_2.e((FuelJson) mockObject, "mock", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        // A null array stops here with an exception, before parsing or any callback task.
        Intrinsics.checkNotNullExpressionValue(couponsJson, "couponsJson");
        companion.getClass();
        List<Coupon> coupons = Coupon.Companion.parseCoupons(couponsJson);
        // GlobalScope binds the task to no caller's lifecycle.
        BuildersKt.f(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new CouponsCallbackTask(this.callback, coupons, null), 2);
        return Unit.INSTANCE;
    }
}
