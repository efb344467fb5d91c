package app.crm;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Lambda;
import mg.Intrinsics;
import v7.q_2;

/**
 * On failure the callback gets no customer and the exception's inner field as a string, for
 * example "404" when that field holds 404.
 */
public final class ZoomboxErrorHandler extends Lambda implements Function1<q_2, Unit> {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxErrorHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(q_2 apiException) {
        Intrinsics.f(apiException, "it");
        this.callback.invoke(null, String.valueOf(apiException.a.b));
        return Unit.a;
    }
}
