package app.api.callbacks2;

import com.caltanor.core.api.ApiException;
import com.caltanor.core.api.ApiRequest;
import com.caltanor.core.api.ApiResult;
import com.caltanor.core.api.HttpResponse;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.util.ListUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes a brand customer result. Success saves the brand customer to storage and reports a null
 * error, and failure reports the message.
 */
public final class BrandCustomerResponseHandler extends Lambda<Unit> implements Function3<ApiRequest<Object>, HttpResponse, ApiResult<? extends BrandCustomer, ? extends ApiException>, Unit> {

    public final Function1<String, Unit> callback;

    public BrandCustomerResponseHandler(BrandCustomerUpdatedCallback brandCustomerUpdatedCallback) {
        super(3);
        this.callback = brandCustomerUpdatedCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(ApiRequest<Object> apiRequest, HttpResponse httpResponse, ApiResult<? extends BrandCustomer, ? extends ApiException> apiResult) {
        ApiRequest<Object> apiRequest2 = apiRequest;
        HttpResponse httpResponse2 = httpResponse;
        ApiResult<? extends BrandCustomer, ? extends ApiException> result = apiResult;
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<String, Unit> function1 = this.callback;
        // The same callback serves both branches, so the result drives exactly one call, either
        // null or a message.
        ListUtils.onSuccess(result, new BrandCustomerSaver(function1));
        ListUtils.onError(result, new ErrorMessageForwarder(function1));
        return Unit.INSTANCE;
    }
}
