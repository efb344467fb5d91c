package app.api.callbacks;

import app.api.ApiRequest;
import app.api.HttpResponse;
import app.orders.ui.OperatingTimeCheckHandler;
import app.result.ApiResult;
import app.utils.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Routes a result to a string callback: the success path uses StringResultHandler, and the failure
 * path passes the error's localized message.
 */
public final class StringResultCallback2 extends Lambda<Unit> implements Function3<ApiRequest, HttpResponse, ApiResult, Unit> {

    public final Function1<String, Unit> callback;

    public StringResultCallback2(@NotNull OperatingTimeCheckHandler handler) {
        super(3);
        this.callback = handler;
    }

    @Override
    public Unit invoke(ApiRequest apiRequest, HttpResponse httpResponse, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function1<String, Unit> localCallback = this.callback;

        ListUtils.onSuccess(apiResult, new StringResultHandler(localCallback));
        // The same callback receives both outcomes, so it cannot tell them apart by argument type
        // alone.
        ListUtils.onFailure(apiResult, new ErrorMessageCallback2(localCallback));

        return Unit.INSTANCE;
    }
}
