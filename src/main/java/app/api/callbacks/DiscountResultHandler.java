/*
 * Handles the request, response and result of a discount call: each must be non-null, then the
 * result goes to ListUtils.onSuccess with a DiscountParser and to ListUtils.onFailure with a
 * DiscountManagerErrorHandler, both sharing one DiscountManager callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import util.ListUtils;

public final class DiscountResultHandler extends Lambda implements Function3 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountResultHandler(Function2 discountCallback) {
        super(3);
        // The parameter is a raw Function2, so its argument types are not checked when it is
        // stored.
        this.callback = discountCallback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object outcome) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) outcome;
        // The labels only name the argument in the NullPointerException text.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new DiscountParser(this.callback));
        ListUtils.onFailure(apiResult, new DiscountManagerErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
