/*
 * Dispatches a request's Result for a Coupon list: success goes to CouponsResponseHandler and
 * failure to CouponsFailureHandler, both holding the same List-and-String callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.coupons.model.Coupon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import com.github.kittinunf.result.Result;

public final class CouponListHandler extends Lambda implements Function3 {

    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponListHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(3);
        // The cast goes through the raw Function2 type, which makes it unchecked and drops the
        // wildcard bounds on the List parameter.
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Exactly one of these two runs its handler, chosen by whether the Result holds a value or
        // an error.
        ResultKt.success((Result) result, new CouponsResponseHandler(this.callback));
        ResultKt.failure((Result) result, new CouponsFailureHandler(this.callback));
        return Unit.INSTANCE;
    }
}
