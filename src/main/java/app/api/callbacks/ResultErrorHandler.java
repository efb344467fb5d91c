/*
 * Routes a finished request to one string callback provided by ResultDialogHandler. ListUtils gets
 * the result with EmptyStringHandler for the success side and with ErrorMessageForwarder2 for the
 * failure side. The request and response are only null-checked.
 */
package app.api.callbacks;

import app.checkout.ResultDialogHandler;
import app.util.ListUtils;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResultErrorHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function1<String, Unit> onResult;
    
    @Override
    public Unit invoke(Request p1, Response p2, Result result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        // Both wrappers share the one callback, so its string argument alone has to tell the
        // outcome.
        ListUtils.onSuccess((Result)result, (Function1)new EmptyStringHandler((Function1)this.onResult));
        ListUtils.onFailure((Result)result, (Function1)new ErrorMessageForwarder2((Function1)this.onResult));
        return Unit.INSTANCE;
    }
    
    public ResultErrorHandler(final ResultDialogHandler onResult) {
        super(3);
        // ResultDialogHandler is assigned without a cast, so it is itself a Function1 taking a
        // string.
        this.onResult = onResult;
    }
}
