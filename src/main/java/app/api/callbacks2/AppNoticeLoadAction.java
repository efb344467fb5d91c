/*
 * Handles the Fuel response for loading a single AppNotice. It takes the request, response and
 * Result, requires all three to be non-null, and hands the Result to a NoticeSuccessHandler and a
 * NoticeErrorHandler. Both handlers wrap the same LoginNoticeCallback, which gets either the
 * notice with a null message or a null notice with the error text.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.AppNotice;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import extensions.ListUtils;
import app.crm3.LoginNoticeCallback;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

public final class AppNoticeLoadAction extends Lambda implements Function3 {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeLoadAction(LoginNoticeCallback callback) {
        // Arity 3 matches the request, response and result that invoke receives.
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Request apiRequest = (Request) o;

        Result apiResult = (Result) o3;

        Response httpResponse = (Response) o2;
        // The request and response are only null-checked here. checkNotNullParameter throws
        // NullPointerException on null, so in that case neither handler is registered.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new NoticeSuccessHandler(this.callback));
        ListUtils.onFailure(apiResult, new NoticeErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
