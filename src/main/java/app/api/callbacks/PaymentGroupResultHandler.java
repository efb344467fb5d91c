package app.api.callbacks;

import app.checkout2.PaymentTypeSelectionHandler;

import com.caltanor.core.model.PaymentTypeGroup;

import common.Done;
import functions.TriCallback;
import http.ApiRequest;
import http.HttpResponse;
import result.ApiResult;
import runtime.KotlinLambda;
import runtime.NullChecks;
import util.ListUtils;

import java.util.List;

/**
 * Adapts an API result to a three-argument callback taking two payment group lists and an error
 * message.
 */
public final class PaymentGroupResultHandler extends KotlinLambda implements TriCallback {
    public final TriCallback<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Done> callback;

    public PaymentGroupResultHandler(PaymentTypeSelectionHandler paymentTypeSelectionHandler) {
        super(3);
        this.callback = (TriCallback<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Done>) (TriCallback) paymentTypeSelectionHandler;
    }

    @Override
    public final Object invoke(Object request, Object response, Object outcome) {
        ApiRequest apiRequest = (ApiRequest) request;
        HttpResponse httpResponse = (HttpResponse) response;
        ApiResult apiResult = (ApiResult) outcome;
        NullChecks.checkParameter(apiRequest, "<anonymous parameter 0>");
        NullChecks.checkParameter(httpResponse, "<anonymous parameter 1>");
        NullChecks.checkParameter(apiResult, "result");
        // Both handlers share one callback, so it receives either the success lists or the failure
        // message.
        ListUtils.onSuccess(apiResult, new PaymentTypesSuccessHandler(this.callback));
        ListUtils.onFailure(apiResult, new PaymentTypesResultHandler(this.callback));
        return Done.INSTANCE;
    }
}
