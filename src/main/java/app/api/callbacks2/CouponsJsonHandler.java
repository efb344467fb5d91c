package app.api.callbacks2;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;

/**
 * Reads the "discount_coupons" array from a mock object and passes the parsed coupons to the
 * callback on the main thread.
 */
public final class CouponsJsonHandler extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<Coupon>, String, ag.q_2> callback;

    public CouponsJsonHandler(lg.p_2<? super List<Coupon>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<Coupon>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        JSONArray couponsJson = androidx.fragment.app.q0_2.e((z7.a) mockObject, "mock", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        mg.j_2.e(couponsJson, "couponsJson");
        companion.getClass();
        // Parsing runs on the calling thread; only the callback is posted to the main thread.
        List<Coupon> coupons = Coupon.Companion.parseCoupons(couponsJson);
        vg.g_2.f(vg.a1_2.a, MainDispatcherLoader.dispatcher, 0, new CouponsCallbackTask(this.callback, coupons, null), 2);
        return ag.q_2.a;
    }
}
