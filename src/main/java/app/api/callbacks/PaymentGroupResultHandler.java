/*
 * Handles the request, response and result of a payment-group call: after null checks it passes
 * the result to ListUtils.onSuccess with a PaymentTypesSuccessHandler and to ListUtils.onFailure
 * with a PaymentTypesResultHandler, both wrapping a callback that takes two lists of
 * PaymentTypeGroup and a text.
 */
package app.api.callbacks;

import app.checkout2.PaymentTypeSelectionHandler;

import com.caltanor.core.model.PaymentTypeGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import util.ListUtils;

import java.util.List;

public final class PaymentGroupResultHandler extends Lambda implements Function3 {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentGroupResultHandler(PaymentTypeSelectionHandler paymentTypeSelectionHandler) {
        super(3);
        // Casting through raw Function3 makes a handler that is not a Function3 fail here with
        // ClassCastException, at construction rather than when the callback is invoked.
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) paymentTypeSelectionHandler;
    }

    @Override
    public final Object invoke(Object request, Object response, Object outcome) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) outcome;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Both wrappers get the same callback instance.
        ListUtils.onSuccess(apiResult, new PaymentTypesSuccessHandler(this.callback));
        ListUtils.onFailure(apiResult, new PaymentTypesResultHandler(this.callback));
        return Unit.INSTANCE;
    }
}
