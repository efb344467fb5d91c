/*
 * Routes the outcome of a request that yields a BrandCustomer to a single callback that takes a
 * String. On the success side, BrandCustomerSaver stores the customer and invokes the callback
 * with null. On the error side, ErrorMessageForwarder invokes it with the error's localized
 * message. The caller therefore receives null after a save and the error text otherwise.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.util.ListUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandCustomerResponseHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends BrandCustomer, ? extends FuelError>, Unit> {

    /**
     * Receives null or the error text. The constructor assigns a BrandCustomerUpdatedCallback here
     * directly, so that type must be assignable to this function type.
     */
    public final Function1<String, Unit> callback;

    public BrandCustomerResponseHandler(BrandCustomerUpdatedCallback brandCustomerUpdatedCallback) {
        super(3);
        this.callback = brandCustomerUpdatedCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Request apiRequest, Response httpResponse, Result<? extends BrandCustomer, ? extends FuelError> apiResult) {
        Request apiRequest2 = apiRequest;
        Response httpResponse2 = httpResponse;
        Result<? extends BrandCustomer, ? extends FuelError> result = apiResult;
        // These are null checks only; the request and response play no further part.
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // One local reference is handed to both wrappers, so success and failure report to the
        // same callback.
        Function1<String, Unit> function1 = this.callback;
        ListUtils.onSuccess(result, new BrandCustomerSaver(function1));
        ListUtils.onError(result, new ErrorMessageForwarder(function1));
        return Unit.INSTANCE;
    }
}
