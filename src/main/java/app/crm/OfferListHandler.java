package app.crm;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import ag.Unit;
import lg.Function3;
import mg.Lambda;
import mg.Intrinsics;
import v7.y_2;
import v7.c0_2;
import app.results.ListUtils;
import app.contracts.CrmCallback;

/**
 * Adapts the three-argument request result to the offer-list callback. Success and failure each go
 * to their own handler.
 */
public final class OfferListHandler extends Lambda implements Function3 {
    public final Function3<List<OfferCRM>, CrmCallback, String, Unit> callback;

    public OfferListHandler(Function3<? super List<OfferCRM>, ? super CrmCallback, ? super String, Unit> function3) {
        super(3);
        this.callback = (Function3<List<OfferCRM>, CrmCallback, String, Unit>) (Function3) function3;
    }

    @Override
    public Object t(Object obj, Object obj2, Object obj3) {
        invoke((y_2) obj, (c0_2) obj2, (c8.a) obj3);
        return Unit.a;
    }

    public final void invoke(y_2 apiRequest, c0_2 httpResponse, c8.a apiResult) {
        Intrinsics.f(apiRequest, "<anonymous parameter 0>");
        Intrinsics.f(httpResponse, "<anonymous parameter 1>");
        Intrinsics.f(apiResult, "result");
        Function3<List<OfferCRM>, CrmCallback, String, Unit> function3 = this.callback;
        // Both registrations are made every time. Which one fires depends on the result.
        ListUtils.onSuccess(apiResult, new OfferListSuccessHandler(function3));
        ListUtils.onError(apiResult, new OfferListErrorHandler(function3));
    }
}
