/*
 * Routes a Boolean-valued request result to a three-argument callback. AppVersionChecker handles
 * the success value and BooleanErrorHandler handles the failure, and both hold the same callback.
 * Only the handler matching the result's case runs.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountResultHandler2 extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Boolean, ? extends FuelError>, Unit> {
    /**
     * Takes two Booleans and a message. The two handlers it is shared with decide how each
     * argument is filled.
     */
    public final Function3<Boolean, Boolean, String, Unit> $callback;

    public DiscountResultHandler2(Function3<Boolean, Boolean, String, Unit> callback) {
        super(3);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<? extends Boolean, ? extends FuelError> result) {
        // Request and response are only null-checked; the result alone picks the branch.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new AppVersionChecker(this.$callback));
        ResultKt.failure(result, new BooleanErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
