/*
 * Request-completion handler with a one-argument String callback. It null-checks the three
 * arguments, then gives the result to ListUtils.onSuccess with an EmptyResponseHandler and to
 * ListUtils.onFailure with a StringErrorForwarder. Both wrap the same callback.
 */
package app.api.callbacks2;

import app.checkout.ResultDialogHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;

public final class StringResultHandler2 extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public StringResultHandler2(ResultDialogHandler callback) {
        super(3);
        // Assigned without a cast, so ResultDialogHandler is a Function1<String, Unit> at compile
        // time.
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        // Only the result is used; the request and response are null-checked and then dropped.
        Intrinsics.checkNotNullParameter(result, "result");
        ListUtils.onSuccess(result, new EmptyResponseHandler(this.callback));
        ListUtils.onFailure(result, new StringErrorForwarder(this.callback));
        return Unit.INSTANCE;
    }
}
