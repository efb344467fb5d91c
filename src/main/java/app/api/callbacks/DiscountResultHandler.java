package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

import common.Done;
import functions.BiCallback;
import functions.TriCallback;
import http.ApiRequest;
import http.HttpResponse;
import result.ApiResult;
import runtime.KotlinLambda;
import runtime.NullChecks;
import util.ListUtils;

/**
 * Sends a discount result to the callback through DiscountParser on success or
 * DiscountManagerErrorHandler on failure.
 */
public final class DiscountResultHandler extends KotlinLambda implements TriCallback {
    public final BiCallback<DiscountManager, String, Done> callback;

    public DiscountResultHandler(DiscountCallback discountCallback) {
        super(3);
        this.callback = discountCallback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object outcome) {
        ApiRequest apiRequest = (ApiRequest) request;
        HttpResponse httpResponse = (HttpResponse) response;
        ApiResult apiResult = (ApiResult) outcome;
        // Only the result is used after these checks.
        NullChecks.checkParameter(apiRequest, "<anonymous parameter 0>");
        NullChecks.checkParameter(httpResponse, "<anonymous parameter 1>");
        NullChecks.checkParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new DiscountParser(this.callback));
        ListUtils.onFailure(apiResult, new DiscountManagerErrorHandler(this.callback));
        return Done.INSTANCE;
    }
}
