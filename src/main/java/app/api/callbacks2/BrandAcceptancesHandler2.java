package app.api.callbacks2;

import com.caltanor.core.api.ApiException;
import com.caltanor.core.api.ApiRequest;
import com.caltanor.core.api.ApiResult;
import com.caltanor.core.api.HttpResponse;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.util.ListUtils;

import brands.BrandAcceptancesCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes one API result to a callback that takes the brand acceptances response. Both the request
 * and the raw HTTP response are ignored; only the result decides which branch runs.
 */
public final class BrandAcceptancesHandler2 extends Lambda<Unit> implements Function3<ApiRequest<Object>, HttpResponse, ApiResult<? extends BrandAcceptancesResponse, ? extends ApiException>, Unit> {

    public final Function1<BrandAcceptancesResponse, Unit> callback;

    public BrandAcceptancesHandler2(BrandAcceptancesCallback brandAcceptancesCallback) {
        super(3);
        this.callback = brandAcceptancesCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(ApiRequest<Object> apiRequest, HttpResponse httpResponse, ApiResult<? extends BrandAcceptancesResponse, ? extends ApiException> apiResult) {
        ApiRequest<Object> apiRequest2 = apiRequest;
        HttpResponse httpResponse2 = httpResponse;
        ApiResult<? extends BrandAcceptancesResponse, ? extends ApiException> result = apiResult;
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // The success and error handlers wrap the same callback, so the caller gets exactly one
        // notification from whichever branch matches the result.
        ListUtils.onSuccess(result, new BrandAcceptancesHandler(this.callback));
        ListUtils.onError(result, new BrandAcceptancesFailureHandler(this.callback));
        return Unit.INSTANCE;
    }
}
