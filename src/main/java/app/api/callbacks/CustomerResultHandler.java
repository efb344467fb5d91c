package app.api.callbacks;

import com.caltanor.core.model.Customer;

import customer.dialog.SaveErrorHandler;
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
 * Routes an API result to the save callback: success and failure each get their own handler.
 */
public final class CustomerResultHandler extends KotlinLambda implements TriCallback {
    public final BiCallback<Customer, String, Done> callback;

    public CustomerResultHandler(SaveErrorHandler saveErrorHandler) {
        super(3);
        this.callback = saveErrorHandler;
    }

    @Override
    public final Object invoke(Object request, Object response, Object outcome) {
        ApiRequest apiRequest = (ApiRequest) request;
        HttpResponse httpResponse = (HttpResponse) response;
        ApiResult apiResult = (ApiResult) outcome;
        // The request and response are checked for null but otherwise unused; only the result
        // drives the callback.
        NullChecks.checkParameter(apiRequest, "<anonymous parameter 0>");
        NullChecks.checkParameter(httpResponse, "<anonymous parameter 1>");
        NullChecks.checkParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new CustomerSuccessHandler(this.callback));
        ListUtils.onFailure(apiResult, new CreateCustomerHandler(this.callback));
        return Done.INSTANCE;
    }
}
