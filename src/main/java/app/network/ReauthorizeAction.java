/*
 * No-argument callback that sends a captured request again through handleRawRequest, with the
 * captured callback receiving the raw result. ResponseHandlerAction gives it to ReauthorizeDialog
 * when the status is -1, passing in the request it sends again.
 */
package app.network;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReauthorizeAction extends Lambda implements Function0 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $callback;
    public final Request $request;

    public ReauthorizeAction(Request apiRequest, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> function3) {
        super(0);
        this.$request = apiRequest;
        this.$callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RequestHandlersKt.handleRawRequest(this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
