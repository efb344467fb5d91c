/*
 * Failure branch of bearerTokenRefreshResponseJSON: it logs the error body in the background and
 * then picks a recovery by HTTP status. Status 401 refreshes the access token through AuthApi and
 * resends $this_runRetryOn401Check with BearerAuthRetry, and 503 opens MaintenanceActivity. Status
 * -1 shows ErrorDialog, whose two actions either rerun the full request handling or pass the
 * stored failure on. Any other status passes the received request, response and result straight to
 * $handler.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

import app.checkout.ErrorDialog;
import app.crm.AuthApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

public final class ErrorDialogHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;
    public final Request $request;
    public final Response $response;
    public final Result<FuelJson, FuelError> $result;
    public final Request $this_runRetryOn401Check;

    public ErrorDialogHandler(Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler, Request apiRequest, Response httpResponse, Result<FuelJson, ? extends FuelError> apiResult, Request retryRequest) {
        super(1);
        this.$handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
        this.$request = apiRequest;
        this.$response = httpResponse;
        this.$result = (Result<FuelJson, FuelError>) apiResult;
        this.$this_runRetryOn401Check = retryRequest;
    }

    @Override
    public Unit invoke(FuelError fuelError) {
        handleError(fuelError);
        return Unit.INSTANCE;
    }

    /**
     * The Crashlytics logging is launched first, in GlobalScope on the default dispatcher, so it
     * runs for every status and is not tied to any screen's lifecycle.
     */
    public final void handleError(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BearerTokenLogCoroutine(it, null));
        // Example: a 404 response falls through the three checks and reaches $handler with the
        // failed result unchanged; only 401, 503 and -1 are intercepted.
        int code = it.getResponse().getStatusCode();
        if (code != -1) {
            if (code != 401) {
                if (code != 503) {
                    this.$handler.invoke(this.$request, this.$response, this.$result);
                    return;
                }
                // 503: show the maintenance screen
                Activity activity = CoreApplication.activityTracker.currentActivity;
                // For 503 the handler is not called at all, and if no activity is tracked nothing
                // else happens either, so the caller gets no callback for this request.
                if (activity != null) {
                    Intent intent = new Intent(activity, MaintenanceActivity.class);
                    // new task, clearing the existing one
                    intent.setFlags(268566528);
                    activity.startActivity(intent);
                }
                return;
            }
            // 401: refresh the token, then retry the request
            String baseUrl = AuthApi.baseUrl;
            AuthApi.refreshAccessToken(new BearerAuthRetry(this.$this_runRetryOn401Check, this.$handler));
            return;
        }
        // -1: no response received, let the user retry
        Activity activity2 = CoreApplication.activityTracker.currentActivity;
        // If there is no current activity, or it is finishing, no dialog appears and $handler is
        // not called.
        if (activity2 != null && !activity2.isFinishing()) {
            // RetryDialogAction reruns bearerTokenRefreshResponseJSON, so a repeated failure comes
            // back through this same handler and can show the dialog again; ResultCallbackAction
            // hands the stored failure to $handler.
            new ErrorDialog(activity2, new RetryDialogAction(this.$this_runRetryOn401Check, this.$handler), new ResultCallbackAction(this.$handler, this.$request, this.$response, this.$result)).show();
        }
    }
}
