package app.api.callbacks2;

import com.caltanor.core.api.ApiException;
import com.caltanor.core.api.ApiRequest;
import com.caltanor.core.api.ApiResult;
import com.caltanor.core.api.HttpResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.util.ListUtils;

import customer.dialog.CustomerResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes a customer result to a callback that takes a customer and an error string. Success passes
 * the customer on; failure passes null plus a message.
 */
public final class CustomerLookupHandler extends Lambda<Unit> implements Function3<ApiRequest<Object>, HttpResponse, ApiResult<? extends Customer, ? extends ApiException>, Unit> {

    public final Function2<Customer, String, Unit> callback;

    public CustomerLookupHandler(CustomerResolver customerResolver) {
        super(3);
        this.callback = customerResolver;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(ApiRequest<Object> apiRequest, HttpResponse httpResponse, ApiResult<? extends Customer, ? extends ApiException> apiResult) {
        ApiRequest<Object> apiRequest2 = apiRequest;
        HttpResponse httpResponse2 = httpResponse;
        ApiResult<? extends Customer, ? extends ApiException> result = apiResult;
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<Customer, String, Unit> callback = this.callback;
        // Both branches get the same callback, and the result decides which one calls it.
        ListUtils.onSuccess(result, new CustomerResponseHandler(callback));
        ListUtils.onError(result, new CustomerErrorHandler2(callback));
        return Unit.INSTANCE;
    }
}
