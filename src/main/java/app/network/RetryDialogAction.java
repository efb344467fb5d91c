package app.network;

import lg.Function0;
import lg.Function3;
import mg.Lambda;
import ag.Unit;
import c8.Result;
import v7.FuelError;
import v7.Request;
import v7.Response;
import z7.FuelJson;

/**
 * Retry button action for the connection error dialog: sends the request again through the full
 * bearer JSON path.
 */
public final class RetryDialogAction extends Lambda implements Function0<Unit> {
    public final Request $request;
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> $handler;

    public RetryDialogAction(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {
        super(0);
        this.$request = apiRequest;
        this.$handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
    }

    @Override
    public Unit invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        // Going back through bearerTokenRefreshResponseJSON means another failure can show the
        // dialog again.
        RequestHandlersKt.bearerTokenRefreshResponseJSON(this.$request, this.$handler);
    }
}
