/*
 * Three-argument response handler for customer requests. It ignores the request and the response
 * and routes the Result to two handlers built around the same callback. CustomerHandler, given the
 * useCache flag, goes to ListUtils.onSuccess, and CustomerErrorCallback goes to
 * ListUtils.onFailure.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import account.CustomerCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import util.ListUtils;

public final class CustomerResultHandler extends Lambda implements Function3 {
    public final Function2<Customer, String, Unit> $callback;
    public final boolean $useCache;

    public CustomerResultHandler(CustomerCallback callback) {
        super(3);
        // This constructor always sets useCache to false, so every CustomerHandler built by an
        // instance created here receives false.
        this.$useCache = false;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response httpResponse = (Response) obj2;
        Result apiResult = (Result) obj3;
        // The request and the response are only null-checked; nothing else reads them.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<Customer, String, Unit> function2 = this.$callback;
        // The success handler is registered before the failure handler.
        ListUtils.onSuccess(apiResult, new CustomerHandler(this.$useCache, function2));
        ListUtils.onFailure(apiResult, new CustomerErrorCallback(function2));
        return Unit.INSTANCE;
    }
}
