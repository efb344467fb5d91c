package app.crm;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import ag.Unit;
import lg.Function2;
import lg.Function3;
import mg.Lambda;
import mg.Intrinsics;
import v7.y_2;
import v7.c0_2;
import app.results.ListUtils;

/**
 * Adapts a request result to the register-form callback. The error handler is registered before
 * the success parser.
 */
public final class ZoomboxRegisterHandler extends Lambda implements Function3 {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

    public ZoomboxRegisterHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) function2;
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
        ListUtils.onError(apiResult, new ZoomboxRegisterErrorHandler(this.callback));
        ListUtils.onSuccess(apiResult, new ZoomboxRegisterResultHandler(this.callback));
    }
}
