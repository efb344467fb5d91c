package app.crm;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Lambda;
import mg.Intrinsics;
import v7.q_2;

/**
 * On a register-form failure the callback gets no options and the exception's localized message.
 */
public final class ZoomboxRegisterErrorHandler extends Lambda implements Function1<q_2, Unit> {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

    public ZoomboxRegisterErrorHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(q_2 apiException) {
        Intrinsics.f(apiException, "it");
        // The options are null here, so receivers must check the message to tell failure from
        // success.
        this.callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.a;
    }
}
