/*
 * Splits the completion of a request that yields a Customer into two paths, both of which feed the
 * same CustomerResolver. CustomerResponseHandler is given to ListUtils.onSuccess and
 * CustomerErrorHandler2 to ListUtils.onError. CustomerErrorHandler2 calls the resolver with a null
 * customer and the error text.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.Customer;
import com.caltanor.core.util.ListUtils;

import customer.dialog.CustomerResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerLookupHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Customer, ? extends FuelError>, Unit> {

    /**
     * A two-argument function of customer and error text. The constructor stores a
     * CustomerResolver here without a cast, so that class must be such a function.
     */
    public final Function2<Customer, String, Unit> callback;

    public CustomerLookupHandler(CustomerResolver customerResolver) {
        super(3);
        this.callback = customerResolver;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Request apiRequest, Response httpResponse, Result<? extends Customer, ? extends FuelError> apiResult) {
        Request apiRequest2 = apiRequest;
        Response httpResponse2 = httpResponse;
        Result<? extends Customer, ? extends FuelError> result = apiResult;
        // Null checks only; the request and response are never read after this. A null result
        // throws before any wrapper is created.
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // A single reference shared by both wrappers, so whichever path runs reaches the same
        // resolver.
        Function2<Customer, String, Unit> callback = this.callback;
        ListUtils.onSuccess(result, new CustomerResponseHandler(callback));
        ListUtils.onError(result, new CustomerErrorHandler2(callback));
        return Unit.INSTANCE;
    }
}
