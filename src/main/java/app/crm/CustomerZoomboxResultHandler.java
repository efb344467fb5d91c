package app.crm;

import ag.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kb.ResultHandlers;
import lg.Function2;
import lg.Function3;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Routes the Zoombox lookup result: failures report text with a null customer, successes parse
 * JSON.
 */
public final class CustomerZoomboxResultHandler extends Lambda implements Function3 {
    public final Function2<CustomerCRMZoombox, String, Unit> $callback;

    public CustomerZoomboxResultHandler(CustomerZoomboxCallback callback) {
        super(3);
        this.$callback = callback;
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v7.y_2 apiRequest = (v7.y_2) obj;
        v7.c0_2 httpResponse = (v7.c0_2) obj2;
        c8.a result = (c8.a) obj3;
        Intrinsics.f(apiRequest, "<anonymous parameter 0>");
        Intrinsics.f(httpResponse, "<anonymous parameter 1>");
        Intrinsics.f(result, "result");
        Function2<CustomerCRMZoombox, String, Unit> function2 = this.$callback;
        // The callback receives either a customer or an error string, never both from these paths.
        ResultHandlers.onFailure(result, new CustomerZoomboxIdHandler(function2));
        ResultHandlers.onSuccess(result, new CustomerZoomboxParser(function2));
        return Unit.INSTANCE;
    }
}
