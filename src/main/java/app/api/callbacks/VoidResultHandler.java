/*
 * Routes a byte-body request result to a no-argument callback. DownloadCompleteHandler handles a
 * success and VoidResultCallback handles a failure, and both wrap the same callback. Because the
 * callback takes no arguments, this class passes it neither data nor an error.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoidResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends byte[], ? extends FuelError>, Unit> {
    /**
     * May be null; VoidResultCallback checks for that before calling it.
     */
    public final Function0<Unit> $callback;

    public VoidResultHandler(Function0<Unit> callback) {
        super(3);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<? extends byte[], ? extends FuelError> result) {
        // Only the result is used; request and response are null-checked and then dropped.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new DownloadCompleteHandler(this.$callback));
        ResultKt.failure(result, new VoidResultCallback(this.$callback));
        return Unit.INSTANCE;
    }
}
