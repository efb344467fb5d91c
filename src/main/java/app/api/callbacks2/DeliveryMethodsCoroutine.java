package app.api.callbacks2;

import app.api.mock.MockRequests;
import app.util.TimeFormatHolder;
import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

/**
 * A coroutine step that delivers preloaded delivery methods from the mock request path.
 */
@gg.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getDeliveryMethodsForMarket$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeliveryMethodsCoroutine extends gg.i_2 implements lg.p_2 {
    public final lg.p_2<List<DeliveryMethod>, String, ag.q_2> onResult;
    public final List<DeliveryMethod> deliveryMethods;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is made through create so that every invocation runs with its own
        // continuation.
        return ((DeliveryMethodsCoroutine) (Object) create((vg.d0_2) scope, (eg.d) continuation)).invokeSuspend(ag.q_2.a);
    }

    public DeliveryMethodsCoroutine(lg.p_2<? super List<DeliveryMethod>, ? super String, ag.q_2> onResult, List<DeliveryMethod> deliveryMethods,
            eg.d<? super DeliveryMethodsCoroutine> continuation) {
        super(2, (eg.d) continuation);
        this.onResult = (lg.p_2<List<DeliveryMethod>, String, ag.q_2>) (lg.p_2) onResult;
        this.deliveryMethods = deliveryMethods;
    }

    @Override
    public final eg.d<ag.q_2> create(Object value, eg.d<?> continuation) {
        // Copies the captured callback and list into the new instance. The list reference is
        // shared, not copied.
        return (eg.d<ag.q_2>) (eg.d) new DeliveryMethodsCoroutine(onResult, deliveryMethods, (eg.d) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resumed result before delivery, so the callback
        // never sees a failed resume.
        TimeFormatHolder.throwOnFailure(result);
        onResult.invoke(deliveryMethods, null);
        // Runs only after the callback returns. If the callback throws, the request is never
        // marked finished.
        MockRequests.onRequestFinished();
        return ag.q_2.a;
    }
}
