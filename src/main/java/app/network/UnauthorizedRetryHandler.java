/*
 * Failure callback for deserialized requests, created by RequestResultHandler, that chooses a
 * recovery by HTTP status. A 401 fetches a client token through AuthApi and lets BearerRetryAction
 * resend the captured request with the same converter and handler. A 503 opens
 * MaintenanceActivity, and any other status passes the received request, response and failed
 * Result to the handler. Unlike ErrorDialogHandler, it logs nothing and has no special case for
 * -1, which falls into the pass-through branch.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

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
import com.github.kittinunf.fuel.core.ResponseDeserializable;

public final class UnauthorizedRetryHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Request $request;
    /**
     * The converter kept for the resend, so the retried body is decoded the same way as the first
     * attempt.
     */
    public final ResponseDeserializable<Object> $this_handleDeserializedRequestWithResult;
    /**
     * The caller's handler: it is called directly for pass-through errors and handed to
     * BearerRetryAction for a 401.
     */
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $this_handleRequestWithResult;
    public final Response $this_runIdlingDecrementingWithLogging;
    public final Result<Object, FuelError> $this_runIdlingRetryOn401;
    /**
     * The request resent after a 401. It comes from RequestResultHandler's constructor, while the
     * request Fuel passed to the callback is kept in $request.
     */
    public final Request $this_runRetryOn401Check;

    public UnauthorizedRetryHandler(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler, Request apiRequest, Response httpResponse, Result<Object, ? extends FuelError> apiResult, Request retryRequest, ResponseDeserializable<Object> responseConverter) {
        super(1);
        this.$this_runIdlingDecrementingWithLogging = httpResponse;
        this.$this_runIdlingRetryOn401 = (Result<Object, FuelError>) apiResult;
        this.$this_runRetryOn401Check = retryRequest;
        this.$this_handleDeserializedRequestWithResult = responseConverter;
        this.$request = apiRequest;
        this.$this_handleRequestWithResult = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) handler;
    }

    @Override
    public Unit invoke(FuelError fuelError) {
        handleError(fuelError);
        return Unit.INSTANCE;
    }

    public final void handleError(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int code = it.getResponse().getStatusCode();
        if (code != 401) {
            if (code != 503) {
                this.$this_handleRequestWithResult.invoke(this.$request, this.$this_runIdlingDecrementingWithLogging, this.$this_runIdlingRetryOn401);
                return;
            }
            // 503: show the maintenance screen
            Activity activity = CoreApplication.activityTracker.currentActivity;
            // For 503 the handler is not called; if no activity is tracked, the request ends with
            // no callback and no screen.
            if (activity != null) {
                Intent intent = new Intent(activity, MaintenanceActivity.class);
                // new task, clearing the existing one
                intent.setFlags(268566528);
                activity.startActivity(intent);
                return;
            }
            return;
        }
        // 401: fetch a token, then retry the request
        String baseUrl = AuthApi.baseUrl;
        AuthApi.fetchClientToken(new BearerRetryAction(this.$this_runRetryOn401Check, this.$this_handleDeserializedRequestWithResult, this.$this_handleRequestWithResult));
    }
}
