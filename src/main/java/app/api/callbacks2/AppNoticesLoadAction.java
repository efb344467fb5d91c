/*
 * Handles the Fuel response for loading a list of AppNotices. After null-checking the request,
 * response and Result, it passes the Result to an AppNoticesJsonHandler for success and an
 * AppNoticesErrorHandler for failure. Both share the one NoticesDisplayer callback, which takes a
 * list and an error string.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.AppNotices;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import extensions.ListUtils;
import app.crm.NoticesDisplayer;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

public final class AppNoticesLoadAction extends Lambda implements Function3 {
    public final Function2<List<AppNotices>, String, Unit> callback;

    public AppNoticesLoadAction(NoticesDisplayer callback) {
        super(3);
        // The NoticesDisplayer is stored as a Function2 through an unchecked cast. An object that
        // does not implement Function2 fails here with ClassCastException.
        this.callback = (Function2<List<AppNotices>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Request apiRequest = (Request) o;

        Result apiResult = (Result) o3;

        Response httpResponse = (Response) o2;
        // A null request or response throws NullPointerException before the Result is routed.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new AppNoticesJsonHandler(this.callback));
        ListUtils.onFailure(apiResult, new AppNoticesErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
