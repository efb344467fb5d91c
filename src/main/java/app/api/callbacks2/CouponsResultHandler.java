/*
 * Connects a Fuel response callback to a listener that takes a list of coupons and a string. Each
 * of request, response and result must be non-null. The result is then handed to kb.v0_2.G with a
 * CouponsSuccessHandler and to kb.v0_2.m with a CouponsFailureHandler, both created over the
 * stored listener.
 */
package app.api.callbacks2;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponsResultHandler extends Lambda implements Function3 {
    /**
     * Assigned once; the unchecked cast only drops the wildcard bounds.
     */
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsResultHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object requestObject, Object responseObject, Object resultObject) {
        Request request = (Request) requestObject;
        Response response = (Response) responseObject;
        Result result = (Result) resultObject;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Copied to a local so both handlers capture the same listener instance.
        Function2<List<Coupon>, String, Unit> listener = this.callback;
        kb.v0_2.G(result, new CouponsSuccessHandler(listener));
        kb.v0_2.m(result, new CouponsFailureHandler(listener));
        return Unit.INSTANCE;
    }
}
