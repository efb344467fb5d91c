package app.api.callbacks;

import com.caltanor.core.coupons.model.Coupon;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

import org.json.JSONArray;

public final class CouponsResponseHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<Coupon>, String, Done> callback;

    public CouponsResponseHandler(BiCallback<? super List<Coupon>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<Coupon>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // Reads the "discount_coupons" array from the response and reports the parsed list with a
        // null error.
        JSONArray couponsJson = androidx.fragment.app.q0_2.e((ApiResponse) response, "it", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        // Fails with the name "couponsJson" if the array is missing.
        NullChecks.checkExpression(couponsJson, "couponsJson");
        companion.getClass();
        this.callback.invoke(Coupon.Companion.parseCoupons(couponsJson), null);
        return Done.INSTANCE;
    }
}
