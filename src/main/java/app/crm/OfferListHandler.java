/*
 * Fuel response handler for an offer-list request. It routes the Result to OfferListSuccessHandler
 * and OfferListErrorHandler, which both wrap the same three-argument callback taking a list of
 * OfferCRM, a CrmCallback and a String. The Request and Response are only checked for null.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.results.ListUtils;
import app.contracts.CrmCallback;
import com.github.kittinunf.result.Result;

public final class OfferListHandler extends Lambda implements Function3 {
    public final Function3<List<OfferCRM>, CrmCallback, String, Unit> callback;

    public OfferListHandler(Function3<? super List<OfferCRM>, ? super CrmCallback, ? super String, Unit> function3) {
        super(3);
        // The double cast drops the wildcard bounds so the stored callback can be called with
        // exact types. The cast is unchecked and does nothing at run time.
        this.callback = (Function3<List<OfferCRM>, CrmCallback, String, Unit>) (Function3) function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped Function3 call to the typed overload; a wrong argument type throws
        // ClassCastException.
        invoke((Request) obj, (Response) obj2, (Result) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function3<List<OfferCRM>, CrmCallback, String, Unit> function3 = this.callback;
        ListUtils.onSuccess(apiResult, new OfferListSuccessHandler(function3));
        ListUtils.onError(apiResult, new OfferListErrorHandler(function3));
    }
}
