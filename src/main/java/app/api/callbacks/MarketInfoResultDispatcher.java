/*
 * Routes the result of a market-app-info request. After null-checking its three arguments, invoke
 * passes the result to ListUtils.onSuccess with a MarketAppInfoListCallback and to
 * ListUtils.onFailure with a MarketInfoListErrorHandler. Both report through the same two-argument
 * callback, which is taken from an InfoLoadResultHandler at construction.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import app.callbacks.InfoLoadResultHandler;
import app.utils.ListUtils;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketInfoResultDispatcher extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public Unit invoke(Request apiRequest, Response response, Result apiResult) {
        Request r = apiRequest;
        Response res = response;
        Result result = apiResult;
        Intrinsics.checkNotNullParameter(r, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        Function2<List<MarketAppInfo>, String, Unit> resultCallback = callback;

        ListUtils.onSuccess(result, new MarketAppInfoListCallback(resultCallback));
        ListUtils.onFailure(result, new MarketInfoListErrorHandler(resultCallback));

        return Unit.INSTANCE;
    }

    public MarketInfoResultDispatcher(InfoLoadResultHandler handler) {
        super(3);
        // The double cast through raw Function2 is checked at runtime only against the Function2
        // interface, not against its List and String parameters.
        callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) handler;
    }

}
