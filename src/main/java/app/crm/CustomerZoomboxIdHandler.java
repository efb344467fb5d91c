package app.crm;

import ag.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import lg.Function1;
import lg.Function2;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Failure branch for the Zoombox customer lookup: passes no customer and the error's field as
 * text.
 */
public final class CustomerZoomboxIdHandler extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> $callback;

    public CustomerZoomboxIdHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        v7.q_2 exception = (v7.q_2) obj;
        Intrinsics.f(exception, "it");
        // String.valueOf turns a null value into the text "null" rather than passing null.
        this.$callback.invoke(null, String.valueOf(exception.a.b));
        return Unit.INSTANCE;
    }
}
