/*
 * Failure handler for raw byte requests. It first launches BearerRefreshLogCoroutine to log the
 * error body, then picks a recovery path by HTTP status. Two requests are kept: $request is what
 * the callback receives, while $this_handleRawResponse is the one sent again on a retry. A 401
 * refreshes the token and resends, a 503 opens the maintenance screen, -1 offers
 * ReauthorizeDialog, and any other status passes the stored failure straight to the callback.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

import app.checkout.ReauthorizeDialog;
import app.crm.AuthApi;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ResponseHandlerAction extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $callback;
    public final Result<byte[], FuelError> $continuation;
    public final Response $context;
    public final Request $request;
    public final Request $this_handleRawResponse;

    public ResponseHandlerAction(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> function3, Request apiRequest, Response httpResponse, Result<byte[], ? extends FuelError> apiResult, Request apiRequest2) {
        super(1);
        this.$callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) function3;
        this.$request = apiRequest;
        this.$context = httpResponse;
        this.$continuation = (Result<byte[], FuelError>) apiResult;
        this.$this_handleRawResponse = apiRequest2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BearerRefreshLogCoroutine(apiException, null));
        // Example: a status of 404 matches none of -1, 401 or 503, so the callback runs at once
        // with the stored request, response and result.
        int statusCode = apiException.getResponse().getStatusCode();
        if (statusCode != -1) {
            if (statusCode != 401) {
                if (statusCode != 503) {
                    this.$callback.invoke(this.$request, this.$context, this.$continuation);
                } else {
                    // On 503 the callback is not invoked here, so the caller receives no result
                    // from this path.
                    Activity currentActivity = CoreApplication.activityTracker.currentActivity;
                    // With no current activity the maintenance screen is not opened.
                    if (currentActivity != null) {
                        Intent intent = new Intent(currentActivity, MaintenanceActivity.class);
                        intent.setFlags(268566528);
                        currentActivity.startActivity(intent);
                    }
                }
            } else {
                // On 401 (Unauthorized), refreshAccessToken receives a BearerAuthorizeAction. That
                // action resends $this_handleRawResponse with a bearer header built from the first
                // string it is passed, keeping the same callback.
                String logTag = AuthApi.logTag;
                AuthApi.refreshAccessToken(new BearerAuthorizeAction(this.$this_handleRawResponse, this.$callback));
            }
        } else {
            Activity currentActivity2 = CoreApplication.activityTracker.currentActivity;
            // The dialog is shown only for a current activity that is not finishing; otherwise
            // nothing happens and the callback is never invoked. The dialog is given a
            // ReauthorizeAction that sends the request again and a DeferredAction that delivers
            // the stored failure.
            if (currentActivity2 != null && !currentActivity2.isFinishing()) {
                new ReauthorizeDialog(currentActivity2, new ReauthorizeAction(this.$this_handleRawResponse, this.$callback), new DeferredAction(this.$callback, this.$request, this.$context, this.$continuation)).show();
            }
        }
        return Unit.INSTANCE;
    }
}
