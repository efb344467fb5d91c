package app.api.callbacks2;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;

/**
 * Parses delivery methods from the mock's top-level array and passes them to the callback on the
 * main thread.
 */
public final class DeliveryMethodsHandler extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<DeliveryMethod>, String, ag.q_2> callback;

    public DeliveryMethodsHandler(lg.p_2<? super List<DeliveryMethod>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<DeliveryMethod>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        z7.a mock = (z7.a) mockObject;
        mg.j_2.f(mock, "mock");
        DeliveryMethod.Companion companion = DeliveryMethod.Companion;
        // The mock body is read as a JSON array, not as an object.
        JSONArray methodsJson = mock.a();
        companion.getClass();
        List<DeliveryMethod> deliveryMethods = DeliveryMethod.Companion.fromJsonArray(methodsJson);
        vg.g_2.f(vg.a1_2.a, MainDispatcherLoader.dispatcher, 0, new DeliveryMethodsCallbackTask(this.callback, deliveryMethods, null), 2);
        return ag.q_2.a;
    }
}
