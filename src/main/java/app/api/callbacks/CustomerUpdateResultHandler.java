/*
 * invoke ignores request and response and lets the Result pick the branch. Success passes the
 * value to CustomerResponseHandler3, failure passes the error to CustomerErrorHandler, and both
 * wrap the same customerHandler.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Fuel completion callback for the customer profile update: the returned customer is stored and
 * handed to the callback, a failure hands it null and the error message.
 */
public final class CustomerUpdateResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {

    public final Function2<Customer, String, Unit> customerHandler;

    public CustomerUpdateResultHandler(Function2<? super Customer, ? super String, Unit> customerHandler) {
        super(3);
        // The unchecked cast only narrows the wildcard type. A null handler is kept and makes
        // invoke return at once.
        this.customerHandler = (Function2<Customer, String, Unit>) customerHandler;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<?, ?> result) {
        // The terms acceptance updates the profile without a callback; its result is not awaited.
        if (customerHandler == null) {
            return Unit.INSTANCE;
        }
        ResultKt.success(result, new CustomerResponseHandler3(customerHandler));
        // Only one of the two lines runs its handler, since success and failure act only on the
        // matching result state.
        ResultKt.failure(result, new CustomerErrorHandler(customerHandler));
        return Unit.INSTANCE;
    }
}
