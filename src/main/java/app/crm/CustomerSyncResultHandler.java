/*
 * Handles a finished HTTP call for an edit-profile callback. After the non-null checks, a
 * successful result goes to StringErrorHandler2. A failed one goes to IzioClientLauncher, which
 * parses the error body on the default dispatcher and reports its messages through the same
 * callback.
 */
package app.crm;

import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks.EditProfileUiCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class CustomerSyncResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    /**
     * The EditProfileUiCallback is stored directly as the string callback, so that type has to be
     * a Function1 of String returning Unit.
     */
    public CustomerSyncResultHandler(EditProfileUiCallback callback) {
        super(3);
        this.$callback = callback;
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response httpResponse = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<String, Unit> function1 = this.$callback;
        ResultKt.success(result, new StringErrorHandler2(function1));
        ResultKt.failure(result, new IzioClientLauncher(function1));
        return Unit.INSTANCE;
    }
}
