/*
 * Routes the outcome of an offers request to a callback that takes an offer list and an error
 * string. Success goes through OffersParser and failure through OffersErrorHandler, both built on
 * the same callback. The callback therefore gets either a list with a null error or a null list
 * with a message. The two constructors differ only in which object becomes that callback: an
 * OfferListLoader, or the OfferProductIdsResolver that CrmRequests.fetchPromotions passes.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import utils.ListUtils;

public final class OffersResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    /**
     * The loader is stored as the two-argument callback, so it must be a Function2 or the cast
     * throws here.
     */
    public OffersResultHandler(OfferListLoader offerListLoader) {
        super(3);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) offerListLoader;
    }

    /** The same routing for the personalized promotions, whose ids are resolved next. */
    public OffersResultHandler(OfferProductIdsResolver offerProductIdsResolver) {
        super(3);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) offerProductIdsResolver;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        invoke2(apiRequest, httpResponse, apiResult);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request apiRequest, Response httpResponse, Result result) {
        // Only the result is used; the request and response are checked for null and then ignored.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<List<OfferCRMPropz>, String, Unit> customerCallback = this.$callback;
        ListUtils.onSuccess(result, new OffersParser(customerCallback));
        ListUtils.onFailure(result, new OffersErrorHandler(customerCallback));
    }
}
