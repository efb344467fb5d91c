/*
 * Acts as a three-argument Fuel response handler for customer requests: after checking that
 * request, response and result are non-null, it passes the result to ListUtils.onSuccess and then
 * to ListUtils.onFailure, each with its own wrapper around the same customer callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import customer.dialog.SaveErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import util.ListUtils;

public final class CustomerResultHandler extends Lambda implements Function3 {
    public final Function2<Customer, String, Unit> callback;

    public CustomerResultHandler(SaveErrorHandler saveErrorHandler) {
        super(3);
        // A SaveErrorHandler is stored directly in the Function2 field, so it has to be usable as
        // a Customer-and-String callback.
        this.callback = saveErrorHandler;
    }

    @Override
    public final Object invoke(Object request, Object response, Object outcome) {
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) outcome;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new CustomerResponseHandler(this.callback));
        ListUtils.onFailure(apiResult, new CreateCustomerHandler(this.callback));
        return Unit.INSTANCE;
    }
}
