package app.network;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

import app.checkout.ReauthorizeDialog;
import app.crm.AuthApi;
import app.http.ApiException;
import app.http.ApiRequest;
import app.http.HttpResponse;
import app.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Routes a failed raw request by status code: -1, 401, 503 or anything else.
 */
public final class ResponseHandlerAction extends Lambda implements Function1 {
    public final Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit> $callback;
    public final ApiResult<byte[], ApiException> $continuation;
    public final HttpResponse $context;
    public final ApiRequest $request;
    public final ApiRequest $this_handleRawResponse;

    public ResponseHandlerAction(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<byte[], ? extends ApiException>, Unit> function3, ApiRequest apiRequest, HttpResponse httpResponse, ApiResult<byte[], ? extends ApiException> apiResult, ApiRequest apiRequest2) {
        super(1);
        this.$callback = (Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (ApiResult<byte[], ApiException>) apiResult;
        this.$this_handleRawResponse = apiRequest2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The error body is logged on IO in the background before routing, for every status.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BearerRefreshLogCoroutine(apiException, null));
        int statusCode = apiException.response.statusCode;
        // -1 with an existing, non-finishing activity shows a dialog to retry or give up; with no
        // such activity nothing is called back.
        if (statusCode != -1) {
            // 401 refreshes the token and replays the request with the new Bearer header.
            if (statusCode != 401) {
                // Any status other than -1, 401 and 503 goes straight to the caller's callback.
                if (statusCode != 503) {
                    this.$callback.invoke(this.$request, this.$context, this.$continuation);
                } else {
                    // 503 opens the maintenance screen from the current activity; the caller's
                    // callback is not invoked.
                    Intent intent = new Intent(CoreApplication.activityTracker.currentActivity, MaintenanceActivity.class);
                    intent.setFlags(268566528);
                    Activity currentActivity = CoreApplication.activityTracker.currentActivity;
                    // With no current activity the intent is dropped.
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    }
                }
            } else {
                String logTag = AuthApi.logTag;
                // The replay uses the original request that started handleRawResponse.
                AuthApi.refreshAccessToken(new BearerAuthorizeAction(this.$this_handleRawResponse, this.$callback));
            }
        } else {
            Activity currentActivity2 = CoreApplication.activityTracker.currentActivity;
            if (currentActivity2 != null && !currentActivity2.isFinishing()) {
                // Accept retries that original request; decline forwards the current failure to
                // the callback.
                new ReauthorizeDialog(currentActivity2, new ReauthorizeAction(this.$this_handleRawResponse, this.$callback), new DeferredAction(this.$callback, this.$request, this.$context, this.$continuation)).show();
            }
        }
        return Unit.INSTANCE;
    }
}
