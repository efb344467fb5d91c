/*
 * Receives the request, response and Result of a market apps call and gives the Result to two
 * handlers built around the same callback. A MarketAppsSuccessHandler is passed to kb.v0_2.G and a
 * MarketAppsFailureHandler to kb.v0_2.m, in that order.
 */
package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import app.callbacks.InfoLoadResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class MarketAppsResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    /**
     * Assigned from an InfoLoadResultHandler, which must therefore be usable as this Function2 of
     * a list and a message.
     */
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppsResultHandler(InfoLoadResultHandler infoLoadResultHandler) {
        super(3);
        this.callback = infoLoadResultHandler;
    }

    @Override
    public final Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Request apiRequest2 = apiRequest;
        Response httpResponse2 = httpResponse;
        Result apiResult2 = apiResult;
        // The request and response are only null-checked; the Result alone is passed on.
        Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult2, "result");
        Function2<List<MarketAppInfo>, String, Unit> function2 = this.callback;
        // Both handlers share the same callback instance, so whichever of them calls it reaches
        // the same receiver.
        MarketAppsSuccessHandler successHandler = new MarketAppsSuccessHandler(function2);
        kb.v0_2.G(apiResult2, successHandler);
        MarketAppsFailureHandler failureHandler = new MarketAppsFailureHandler(function2);
        kb.v0_2.m(apiResult2, failureHandler);
        return Unit.INSTANCE;
    }
}
