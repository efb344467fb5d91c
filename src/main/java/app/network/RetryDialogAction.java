/*
 * No-argument retry action that ErrorDialogHandler gives to ErrorDialog when the status is -1. It
 * resends the stored request through bearerTokenRefreshResponseJSON rather than plain
 * responseJson, so the retry gets the same 401 refresh, 503 maintenance and -1 dialog handling,
 * and another -1 can bring the dialog back.
 */
package app.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class RetryDialogAction extends Lambda<Unit> implements Function0<Unit> {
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
        RequestHandlersKt.bearerTokenRefreshResponseJSON(this.$request, this.$handler);
    }
}
