/*
 * Dispatches a request's Result to CustomerResponseHandler on success or CustomerFuelErrorHandler
 * on failure, with both wrapping the caller's Customer-and-String callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class CustomerResultHandler extends Lambda implements Function3 {

    public final Function2<Customer, String, Unit> callback;

    public CustomerResultHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Because a Result is either a value or an error, only one of these two calls invokes its
        // handler.
        ResultKt.success((Result) result, new CustomerResponseHandler(this.callback));
        ResultKt.failure((Result) result, new CustomerFuelErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
